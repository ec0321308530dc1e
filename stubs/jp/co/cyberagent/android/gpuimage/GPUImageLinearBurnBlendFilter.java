/*
 * Stand-in for the GPUImage library (an OpenGL renderer; no GL runs here and this package layout is
 * not served). Filters only keep their settings; GPUImageView shows its image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLinearBurnBlendFilter extends GPUImageTwoInputFilter {
}
