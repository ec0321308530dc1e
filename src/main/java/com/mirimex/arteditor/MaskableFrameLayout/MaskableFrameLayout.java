/*
 * Clips its children to the shape of a mask drawable. dispatchDraw draws the children into an
 * offscreen layer. It then draws the mask into a second layer whose DST_IN paint keeps the
 * children's pixels only where the mask has alpha, scaled by that alpha. For example, a mask pixel
 * at alpha 128 leaves an opaque child pixel at about half opacity. setMask swaps the drawable and
 * asks for a redraw.
 */
package com.mirimex.arteditor.MaskableFrameLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are drawn only where its mask is opaque: the mask's alpha cuts the
 * drawing (PorterDuff DST_IN). Without a mask it draws like a plain FrameLayout.
 */
public class MaskableFrameLayout extends FrameLayout {

    /**
     * Built once in the constructor; DST_IN keeps the destination, the children, multiplied by the
     * alpha of the source, the mask.
     */
    private final Paint maskPaint = new Paint();
    /**
     * A null value here means no masking.
     */
    private Drawable mask;

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * The mask is stretched over the whole layout.
     */
    public void setMask(Drawable drawable) {
        mask = drawable;
        // invalidate makes dispatchDraw run again with the new mask.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer makes DST_IN affect only this view's drawing, not what was drawn
        // behind it.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        if (mask != null) {
            // The bounds are set on every draw so the mask follows size changes; a 300x300 layout
            // stretches the mask to 300x300.
            mask.setBounds(0, 0, getWidth(), getHeight());
            // This layer is composited onto the children with DST_IN when it is restored.
            canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
            mask.draw(canvas);
        }
        // Restoring to the first layer's count pops both layers in order. The mask layer is merged
        // into the children first, and then that result is drawn onto the canvas.
        canvas.restoreToCount(layer);
    }
}
