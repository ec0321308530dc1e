/*
 * Launches the launcher activity under Robolectric with native graphics and lets the main looper
 * run so the menu fragment is in place. It then draws the whole window into a bitmap and saves
 * that bitmap as a PNG.
 */
package com.mirimex.arteditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mirimex.arteditor.laura.daniela;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would and writes a picture of its screen to
 * target/start-screen.png. Run by the README's start command, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        daniela activity = Robolectric.buildActivity(daniela.class).setup().get();
        // Idling runs the pending fragment commit; without it the menu would be missing from the
        // picture.
        shadowOf(getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view, so the picture covers the whole window, including anything
        // outside the content area.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // Relative to the working directory; the absolute form makes the printed path exact.
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
    }
}
