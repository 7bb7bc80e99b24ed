/*
 * Text sticker backed by a StaticLayout that is rebuilt whenever the text, typeface or alignment
 * changes. The layout is sized to the text's measured width, so the box fits the text. Text starts
 * at 48 dp, and resizeText can shrink it toward 8 dp until it fits 260 dp. Colour, alpha and
 * shadow only change the paint and show at the next draw.
 */
package com.example.freelogomaker.advancedsticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Text drawn through the sticker matrix; its box is the measured size of the text. */
public class TextSticker extends Sticker {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final float maxWidth;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        maxTextSize = 48 * density;
        minTextSize = 8 * density;
        maxWidth = 260 * density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(maxTextSize);
        updateLayout();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        updateLayout();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        updateLayout();
    }

    /** @param alpha 0..255 */
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        updateLayout();
    }

    public void setTextShadowLayer(int radius, int color) {
        textPaint.setShadowLayer(radius, 0f, 0f, color);
    }

    /** Shrinks the text size from the maximum until the widest line fits the maximum width. */
    public void resizeText() {
        float size = maxTextSize;
        textPaint.setTextSize(size);
        // Steps are 1 pixel. Example at density 2: the size starts at 96 px, the floor is 16 px
        // and the limit is 520 px. The loop stops at the first size whose widest line is at most
        // 520, or at 16 px even if the text is still too wide.
        while (size > minTextSize && Layout.getDesiredWidth(safeText(), textPaint) > maxWidth) {
            size -= 1;
            textPaint.setTextSize(size);
        }
        updateLayout();
    }

    private String safeText() {
        // A null text set through setText is measured and laid out as empty, while getText still
        // returns null.
        return text == null ? "" : text;
    }

    private void updateLayout() {
        // The width is rounded up so the layout does not wrap the measured text. max(1, …) keeps
        // the width positive for empty text, whose desired width is 0.
        int width = (int) Math.ceil(Layout.getDesiredWidth(safeText(), textPaint));
        layout = new StaticLayout(safeText(), textPaint, Math.max(1, width), alignment, 1f, 0f, false);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Clamped to at least 1, so empty text still has a 1-pixel bound.
        return Math.max(1, layout.getWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, layout.getHeight());
    }
}
