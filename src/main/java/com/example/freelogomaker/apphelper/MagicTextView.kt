/*
 * TextView that can draw an outline behind its text and fill the glyphs with a repeating image.
 * onDraw first strokes the text layout with the outline settings. It then lets the normal TextView
 * drawing fill the letters, with the tiled shader set on the paint only for that call.
 */
package com.example.freelogomaker.apphelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MagicTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var outlineWidth = 0f
    private var outlineColor = Color.TRANSPARENT
    private var foregroundShader: Shader? = null

    fun setStroke(width: Float, color: Int) {
        outlineWidth = width
        outlineColor = color
        invalidate()
    }

    // the drawable is tiled inside the letters
    fun setForegroundDrawable(drawable: Drawable) {
        // A drawable with no intrinsic size reports -1, so it is rendered into a 1×1 bitmap and
        // the fill becomes one repeated pixel.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        foregroundShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0f) {
            // outline pass: the text layout drawn with a stroking paint
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outlineWidth
            paint.strokeJoin = Paint.Join.ROUND
            paint.color = outlineColor
            canvas.save()
            // Drawing the layout directly skips TextView's own padding offset, so the canvas is
            // shifted by the total padding to line up with the fill pass.
            canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
            layout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
        }
        paint.shader = foregroundShader
        super.onDraw(canvas)
        paint.shader = null
    }
}
