/*
 * Robolectric tests of the composition fragment yeimi and its static helpers. They cover how an
 * asset folder's masks, background and frame are layered over a chosen photo, the frame picker,
 * fly-out animations, parsing of mask-effect JSON, opacity changes and reading Base64 assets. Most
 * tests store a folder name through gabriella, compose a 400 by 300 blue photo and wait for the
 * wait dialog. Only then do they read yeimi's static state or draw views into bitmaps. Pixel
 * positions assume the mask shapes and colours stored in each folder's assets.
 */
package com.mirimex.arteditor.Jeimy.EdnaRochaRubiano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.Isabel.gabriella;
import com.mirimex.arteditor.R;
import com.mirimex.arteditor.Trial;
import com.mirimex.arteditor.laura.daniela;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {

    /**
     * The folder name is stored before Start, so the first composition already uses it.
     */
    private static daniela composed(String pipName) throws Exception {
        daniela activity = Trial.launch();
        new gabriella(activity).setPipName(pipName);
        Trial.startWithPhoto(activity, Trial.blue(), 400, 300);
        Trial.settleComposition();
        return activity;
    }

    /**
     * The first pixel of a Base64 PNG asset: the colour of a solid background or of a frame's edge.
     */
    private static int assetColor(Context context, String path) throws Exception {
        try (InputStream in = context.getAssets().open(path)) {
            // The asset holds Base64 text of a PNG, so it is decoded twice: text to bytes, then
            // bytes to a bitmap.
            byte[] png = Base64.decode(new String(in.readAllBytes(), "UTF-8"), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
        }
    }

    @Test
    public void startComposesFolderOneWithPhotoInMasksOverBackgroundUnderFrame() throws Exception {
        daniela activity = composed("1");
        // Three mask entries, then the frame.
        assertEquals(4, yeimi.RL_MagicEffect.getChildCount());
        View finalImage = activity.findViewById(R.id.FL_ImageFinal);
        // The final layout is drawn into an ARGB bitmap of the view's size so that composited
        // pixels can be read.
        Bitmap shot = Bitmap.createBitmap(finalImage.getWidth(), finalImage.getHeight(), Bitmap.Config.ARGB_8888);
        finalImage.draw(new Canvas(shot));
        // Folder 1's masks: a circle top-left, a square bottom-right, a diamond top-right (24 x 24 grid).
        assertEquals(Trial.blue(), shot.getPixel(100, 100));
        assertEquals(Trial.blue(), shot.getPixel(230, 230));
        // (60,250) is outside every mask, so the background asset shows there; (6,160) lies on the
        // frame's edge.
        assertEquals(assetColor(activity, "1/bg.txt"), shot.getPixel(60, 250));
        assertEquals(assetColor(activity, "1/frame.txt"), shot.getPixel(6, 160));
    }

    @Test
    public void folderWithoutBackgroundOrFrameKeepsPhotoBehindMasks() throws Exception {
        daniela activity = composed("2");
        // Folder 2 yields only its mask layers, with no frame layer.
        assertEquals(2, yeimi.RL_MagicEffect.getChildCount());
        ImageView back = activity.findViewById(R.id.imgBackMain);
        // With no background asset, the back image shows the photo bitmap object itself.
        assertSame(Alisson.bitmap, ((BitmapDrawable) back.getDrawable()).getBitmap());
    }

    @Test
    public void framePickerShowsSeventeenPreviewsAndFifthRecomposesFromFolderFive() throws Exception {
        daniela activity = composed("1");
        RecyclerView frames = activity.findViewById(R.id.recycler_view);
        // One preview per frame folder, each holding a decoded bitmap.
        assertEquals(17, frames.getAdapter().getItemCount());
        assertTrue(((ImageView) frames.getChildAt(0)).getDrawable() instanceof BitmapDrawable);

        // Scrolling and then idling lays out position 4, so its view holder exists to be clicked.
        frames.scrollToPosition(4);
        shadowOf(getMainLooper()).idle();
        frames.findViewHolderForAdapterPosition(4).itemView.performClick();
        Trial.settleComposition();
        // The tapped position 4 maps to folder name 5, and that name is stored.
        assertEquals("5", new gabriella(activity).getPipName());
        // Folder 5 has two masks and no frame.
        assertEquals(2, yeimi.RL_MagicEffect.getChildCount());
    }

    @Test
    public void flyOutSwapsViewsAndSingleFlyOutHidesOne() throws Exception {
        daniela activity = composed("2");
        View out = activity.findViewById(R.id.imgEdit);
        View in = activity.findViewById(R.id.LL_Done);
        // Hidden first, so becoming visible is a real change the test can observe.
        in.setVisibility(View.GONE);
        yeimi.flyOut(out, in);
        // A second of looper time lets the animations finish and apply their end visibility.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, out.getVisibility());
        assertEquals(View.VISIBLE, in.getVisibility());

        yeimi.SingleflyOut(in);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, in.getVisibility());
    }

    @Test
    public void defJsonKeepsEntriesWhoseEffectsAreMissingOrMalformed() throws Exception {
        composed("2");
        // Entry a has Blur with no Value and Sepia on; entry b gives Grayscale as a plain string
        // instead of an object.
        parse("{\"Masks\":[{\"MaskName\":\"a\",\"Blur\":{\"Status\":\"ON\"},\"Sepia\":{\"Status\":\"ON\"}},"
                + "{\"MaskName\":\"b\",\"Grayscale\":\"ON\"}]}");
        // Both entries survive even though their effects are incomplete.
        assertEquals(2, yeimi.arrayList.size());
        assertEquals("ON", yeimi.arrayList.get(0).getBlurStatus());
        // A missing Value reads as null rather than dropping the entry.
        assertNull(yeimi.arrayList.get(0).getBlurValue());
        assertEquals("ON", yeimi.arrayList.get(0).getSepiaStatus());
        assertEquals("b", yeimi.arrayList.get(1).MaskName);
        // A Grayscale value that is not an object leaves the status null but keeps the entry's
        // name.
        assertNull(yeimi.arrayList.get(1).getGrayscaleStatus());

        // Truncated JSON empties the list instead of leaving the previous two entries.
        parse("{\"Masks\":[");
        assertEquals(0, yeimi.arrayList.size());
    }

    @Test
    public void maskWithNoEffectIsNotRenderedWithThePreviousMasksEffects() throws Exception {
        daniela activity = composed("2");
        parse("{\"Masks\":[{\"MaskName\":\"mask1\",\"Sepia\":{\"Status\":\"ON\"}},{\"MaskName\":\"mask2\"}]}");
        // Folder 2's two layers, then the two of the new list.
        Trial.settle(() -> yeimi.RL_MagicEffect.getChildCount() == 4);
        GPUImageView gpu = activity.findViewById(R.id.GPUImageViewCroppedImage);
        // The last rendered mask has no effect, so the view ends with the plain filter, not the
        // sepia filter set for mask1.
        assertSame(GPUImageFilter.class, gpu.getFilter().getClass());
    }

    private static void parse(final String json) {
        // The anonymous subclass supplies the given text in place of the asset file, so parsing
        // runs on exactly this JSON.
        new yeimi() {
            @Override
            public String loadJSONFromAsset() {
                return json;
            }
        }.startDecodingLatestCurveData();
    }

    @Test
    public void adjustOpacityScalesAlphaInPlaceOrOnACopy() {
        Bitmap mutable = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        mutable.eraseColor(Color.BLUE);
        // A mutable bitmap is changed in place and returned as the same object.
        assertSame(mutable, yeimi.adjustOpacity(mutable, 128));
        // A tolerance of 1 allows for rounding when the alpha is scaled.
        assertEquals(128, Color.alpha(mutable.getPixel(0, 0)), 1);

        Bitmap immutable = Bitmap.createBitmap(new int[]{Color.RED, Color.RED, Color.RED, Color.RED}, 2, 2, Bitmap.Config.ARGB_8888);
        // An immutable bitmap cannot be changed, so a copy comes back and the source keeps alpha
        // 255.
        Bitmap adjusted = yeimi.adjustOpacity(immutable, 300);
        assertNotSame(immutable, adjusted);
        assertEquals(255, Color.alpha(immutable.getPixel(0, 0)));
        // Only the low 8 bits count: 300 acts as 44.
        assertEquals(44, Color.alpha(adjusted.getPixel(0, 0)), 1);
    }

    @Test
    public void readFileAsBase64StringRemovesTheStoredText() throws Exception {
        daniela activity = composed("2");
        String mask;
        try (InputStream in = activity.getAssets().open("2/mask1.txt")) {
            mask = new String(in.readAllBytes(), "UTF-8");
        }
        // With nothing stored under Text, the asset text comes back unchanged.
        assertEquals(mask, yeimi.readFileAsBase64String("2/mask1.txt"));

        // Characters 10 through 13 are taken from the asset itself, so they surely occur in it.
        String stored = mask.substring(10, 14);
        RuntimeEnvironment.getApplication().getSharedPreferences("gabriella", Context.MODE_PRIVATE)
                .edit().putString("Text", stored).commit();
        String read = yeimi.readFileAsBase64String("2/mask1.txt");
        // Every occurrence of the stored text is gone, and the result now differs from the asset.
        assertFalse(read.contains(stored));
        assertNotEquals(mask, read);
    }
}
