/*
 * Stand-in for the GPUImage library (an OpenGL renderer; no GL runs here and this package layout is
 * not served). Filters only keep their settings; GPUImageView shows its image unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tone curves read from a Photoshop .acv file: the composite RGB curve, then red, green and blue.
 */
public class GPUImageToneCurveFilter extends GPUImageFilter {

    private PointF[][] curves;

    /**
     * Reads the curves' control points and closes the stream.
     */
    public void setFromCurveFileInputStream(InputStream input) {
        try (DataInputStream in = new DataInputStream(input)) {
            in.readShort(); // file version
            curves = new PointF[in.readShort()][];
            for (int curve = 0; curve < curves.length; curve++) {
                curves[curve] = new PointF[in.readShort()];
                for (int point = 0; point < curves[curve].length; point++) {
                    float output = in.readShort();
                    float inputValue = in.readShort();
                    curves[curve][point] = new PointF(inputValue / 255f, output / 255f);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
