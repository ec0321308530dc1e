/*
 * Stand-in for the GPUImage library (an OpenGL renderer; no GL runs here and this package layout is
 * not served). Filters only keep their settings; GPUImageView shows its image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {

    private float intensity;

    public GPUImageSepiaFilter(float intensity) {
        this.intensity = intensity;
    }
}
