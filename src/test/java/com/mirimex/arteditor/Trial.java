/*
 * Static helpers that the tests share to drive the app under Robolectric. Each step acts on views
 * and then idles the main looper, so posted work and fragment transactions run before the caller
 * checks anything. startWithPhoto answers the app's picker request with a real file. settle and
 * settleComposition poll until background work has finished.
 */
package com.mirimex.arteditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.mirimex.arteditor.laura.daniela;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps a user takes, shared by the tests: launch the app, pick a photo, wait for the screen.
 */
public class Trial {

    public static daniela launch() {
        // setup runs create, start and resume, and makes the window visible.
        daniela activity = Robolectric.buildActivity(daniela.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps Start, then Choose Photo, and answers the photo request with a solid-coloured file.
     */
    public static void startWithPhoto(daniela activity, int color, int width, int height) throws Exception {
        activity.findViewById(R.id.LL_Start).performClick();
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.btnChoosePhoto).performClick();
        // The click must have started a request for image content; these asserts fail the test
        // otherwise.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // A real PNG file, so the app decodes the photo from a file Uri just as it would from a
        // picker.
        File file = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivered as the result of the same intent the app sent, so the app's result handling
        // receives it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main looper, letting background tasks finish, until done holds (20 s at most).
     */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Each step advances looper time by 100 ms and then sleeps 20 ms of real time, so
        // background threads can post their results.
        for (int step = 0; step < 400 && !done.getAsBoolean(); step++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition that never held fails the test instead
        // of passing silently.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until the "Please Wait" dialog of the latest composition has closed.
     */
    public static void settleComposition() throws InterruptedException {
        settle(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Needs a dialog to have been created and then closed; before any dialog exists, it
            // keeps waiting.
            return dialog != null && !dialog.isShowing();
        });
    }

    public static int blue() {
        // A fixed opaque colour that the pixel checks compare against.
        return Color.rgb(30, 60, 200);
    }
}
