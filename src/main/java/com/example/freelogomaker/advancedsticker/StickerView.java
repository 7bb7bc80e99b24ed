/*
 * A FrameLayout that draws a list of stickers above its children in insertion order. A touch picks
 * the topmost sticker under the finger and drags it by translating its matrix. New stickers become
 * current and are positioned once the view has a size. A tap without a drag on a TextSticker asks
 * a hosting LogoMakerEditor to show its text properties pane. currentSticker persists between
 * gestures, while touchedSticker lives only from down to up or cancel.
 */
package com.example.freelogomaker.advancedsticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.example.freelogomaker.activities.LogoMakerEditor;

import java.util.ArrayList;
import java.util.List;

/** Holds stickers drawn over its background; a sticker is selected by touch and dragged. */
public class StickerView extends FrameLayout {

    /** Position flags for addSticker: CENTER, or BOTTOM (centred horizontally, low in the view). */
    public static final int CENTER = 1;
    /**
     * The flags are tested as bits: place only checks bit 16, so CENTER or any value without that
     * bit centres the sticker vertically.
     */
    public static final int BOTTOM = 16;

    private final List<Sticker> stickers = new ArrayList<>();
    private final int touchSlop;
    private Sticker currentSticker;
    private Sticker touchedSticker;
    private boolean locked;
    private boolean constrained;
    private boolean dragged;
    private float downX, downY, lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // touchSlop, in pixels, is how far a finger may move before a gesture counts as a drag
        // rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Stickers are painted after the children, so they appear above them; the last sticker in
        // the list is on top.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, CENTER);
    }

    /** Adds the sticker and makes it current; it is placed once the view is laid out. */
    public void addSticker(final Sticker sticker, final int position) {
        stickers.add(sticker);
        currentSticker = sticker;
        // Before layout the view's width and height are 0, which would give a wrong offset, so
        // placing is posted to run on a later message instead.
        if (isLaidOut()) {
            place(sticker, position);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    place(sticker, position);
                }
            });
        }
    }

    private void place(Sticker sticker, int position) {
        // Example: a 1000×800 view and a 200×100 sticker give x = 400 and a free height of 700, so
        // y = 350 when centred or 525 with BOTTOM. postTranslate adds to any translation already
        // in the matrix.
        float x = (getWidth() - sticker.getWidth()) / 2f;
        float y = getHeight() - sticker.getHeight();
        y = (position & BOTTOM) != 0 ? y * 3f / 4f : y / 2f;
        sticker.getMatrix().postTranslate(x, y);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean removeCurrentSticker() {
        // Returns false when nothing is current or the current sticker is no longer in the list.
        if (currentSticker == null || !stickers.remove(currentSticker)) {
            return false;
        }
        currentSticker = null;
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Brings back the editor's text properties pane (shown when the current sticker is text). */
    public void toggle() {
        // The instanceof check makes this a no-op when the view's context is anything other than
        // the editor itself.
        if (getContext() instanceof LogoMakerEditor) {
            ((LogoMakerEditor) getContext()).toggleTextPropertiesButton(false);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isConstrained() {
        return constrained;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedSticker = null;
                // The scan runs from the end because later stickers are painted on top, so the
                // visually topmost sticker under the finger wins.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        touchedSticker = stickers.get(i);
                        break;
                    }
                }
                // A touch on empty space goes to FrameLayout's handling. touchedSticker stays
                // null, so MOVE and UP events of this gesture are ignored here.
                if (touchedSticker == null) {
                    return super.onTouchEvent(event);
                }
                // The touched sticker becomes current even when the view is locked; locking only
                // stops movement.
                currentSticker = touchedSticker;
                dragged = false;
                downX = lastX = x;
                downY = lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedSticker == null) {
                    break;
                }
                // Moving more than touchSlop from the down point on either axis marks a drag. The
                // flag stays set for the rest of the gesture even if the finger returns.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                if (!locked) {
                    // Each MOVE translates by the delta since the previous event, not since the
                    // down point. lastX and lastY are updated even while locked, so unlocking
                    // mid-gesture causes no jump.
                    touchedSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    if (constrained) {
                        keepInside(touchedSticker);
                    }
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (touchedSticker == null) {
                    break;
                }
                // Only a tap on a text sticker opens the text pane; a drag, or a tap on any other
                // sticker, does not.
                if (!dragged && touchedSticker instanceof TextSticker) {
                    toggle();
                }
                touchedSticker = null;
                return true;
            // CANCEL ends the gesture but leaves currentSticker selected.
            case MotionEvent.ACTION_CANCEL:
                touchedSticker = null;
                break;
        }
        return super.onTouchEvent(event);
    }

    private void keepInside(Sticker sticker) {
        RectF bound = sticker.getMappedBound();
        float dx = 0, dy = 0;
        // Right and bottom overflow are corrected first, then left and top, so a sticker larger
        // than the view ends up aligned to the left and top edges. Example: with view width 500
        // and bounds 450..550, dx = -50, which moves the sticker to 400..500.
        if (bound.right > getWidth()) dx = getWidth() - bound.right;
        if (bound.left + dx < 0) dx = -bound.left;
        if (bound.bottom > getHeight()) dy = getHeight() - bound.bottom;
        if (bound.top + dy < 0) dy = -bound.top;
        sticker.getMatrix().postTranslate(dx, dy);
    }
}
