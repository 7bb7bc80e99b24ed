/*
 * Hue strip view. onSizeChanged builds a gradient from red through the other five primary and
 * secondary hues back to red. onDraw fills the view with it and marks the chosen hue with a
 * vertical line. getColor turns that hue into a colour with full saturation and brightness.
 */
package com.example.freelogomaker.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal hue strip; touching it picks the fully saturated colour under the finger. */
public class ColorPicker extends View {

    private static final int[] HUES = {
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
    };

    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected hue, 0..360; starts at the left edge (red). */
    private float hue = 0f;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setColor(Color.BLACK);
        markerPaint.setStrokeWidth(4f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built here, not in the constructor, because it must span the measured
        // width. Null positions spread the seven colours evenly, 60 degrees of hue apart.
        stripPaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), stripPaint);
        float x = hue / 360f * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            // x is clamped to the strip, so going past either edge gives 0 or 360, both red.
            // Example: a touch at 250 on a 1000-pixel strip gives 0.25 × 360 = 90, a yellow-green.
            hue = Math.max(0f, Math.min(1f, event.getX() / getWidth())) * 360f;
            invalidate();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public int getColor() {
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }
}
