/*
 * Touch listener that keeps the last single-finger position, plus the spacing and scale at the
 * moment a second finger lands, all per instance. Each event is copied and mapped through the
 * view's matrix into the parent's frame before use. Single-finger moves add the finger's offset to
 * the translation. Two-finger moves set the scale from the ratio of the current spacing to the
 * starting spacing.
 */
package com.mirimex.arteditor.multiTouchLib;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with a two-finger pinch. Positions are
 * taken in the parent's frame, so the view's own movement and scale do not feed back.
 */
public class MultiTouchListener implements View.OnTouchListener {

    /**
     * Last position of the dragging finger in the parent's frame. It is reset on down and when a
     * finger lifts, so the next move adds no jump.
     */
    private float lastX, lastY;
    /**
     * Captured at ACTION_POINTER_DOWN from pointers 0 and 1; later pinch scales are relative to
     * these.
     */
    private float startSpacing, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A copy, so transforming it leaves the event still held by the view system unchanged; it
        // is recycled at the end.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        Matrix toParent = view.getMatrix();
        parentEvent.transform(toParent);
        switch (parentEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = parentEvent.getX();
                lastY = parentEvent.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(parentEvent);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down carries on the drag from where it is now.
                int stays = parentEvent.getActionIndex() == 0 ? 1 : 0;
                lastX = parentEvent.getX(stays);
                lastY = parentEvent.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentEvent.getPointerCount() > 1) {
                    // Example: spacing 50 and scale 1 when the second finger landed, with spacing
                    // 100 now, gives 1 × 100 / 50 = 2.
                    float scale = startScale * spacing(parentEvent) / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    // Example: down at (160,160) and a move to (190,180) add 30 and 20 to the
                    // translation.
                    view.setTranslationX(view.getTranslationX() + parentEvent.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + parentEvent.getY() - lastY);
                    lastX = parentEvent.getX();
                    lastY = parentEvent.getY();
                }
                break;
        }
        parentEvent.recycle();
        // Returning true claims the gesture, so the view keeps receiving its move and up events.
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
