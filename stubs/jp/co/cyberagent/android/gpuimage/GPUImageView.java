/*
 * Stand-in for the GPUImage library (an OpenGL renderer; no GL runs here and this package layout is
 * not served). Filters only keep their settings; GPUImageView shows its image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends ImageView and shows the bitmap directly, where the real view is a FrameLayout around a
 * GL surface.
 */
public class GPUImageView extends ImageView {

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /**
     * A copy of the image shown. As in the real view, a capture needs a surface to render on, and a
     * view that is not shown has none.
     */
    public Bitmap capture() {
        if (!isShown()) {
            throw new IllegalStateException("No surface to render on");
        }
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
