/*
 * Stand-in for the GPUImage library (an OpenGL renderer; no GL runs here and this package layout is
 * not served). Filters only keep their settings; GPUImageView shows its image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * A filter that blends the picture with a second image.
 */
public class GPUImageTwoInputFilter extends GPUImageFilter {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
