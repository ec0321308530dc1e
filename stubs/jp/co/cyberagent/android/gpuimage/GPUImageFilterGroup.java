/*
 * Stand-in for the GPUImage library (an OpenGL renderer; no GL runs here and this package layout is
 * not served). Filters only keep their settings; GPUImageView shows its image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {

    private final List<GPUImageFilter> filters = new ArrayList<>();

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }
}
