/*
 * Sticker that paints a Drawable through its placement matrix at the drawable's intrinsic size. It
 * falls back to 100 pixels on any side whose intrinsic size is missing or not positive.
 */
package com.example.freelogomaker.advancedsticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    /** Size used when the drawable has no intrinsic size (e.g. a ColorDrawable). */
    private static final int DEFAULT_SIZE = 100;

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // save, concat and restore keep this sticker's matrix off the canvas, so whatever is drawn
        // next is not shifted.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        int w = drawable == null ? -1 : drawable.getIntrinsicWidth();
        return w > 0 ? w : DEFAULT_SIZE;
    }

    @Override
    public int getHeight() {
        int h = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return h > 0 ? h : DEFAULT_SIZE;
    }
}
