/*
 * Robolectric tests that drive the launcher through photo choice, edit mode, saving through the
 * filter screen, and the My Work gallery. Native graphics are on so pixels can be read. Most tests
 * first compose a 400 by 300 blue photo. They then click views, dispatch synthetic touches through
 * the window, and run the main looper before checking visibility, transforms, the static bitmaps
 * in Alisson and the saved files. The edit assertions depend on the edit button being clicked
 * twice, in order.
 */
package com.mirimex.arteditor.Jeimy.EdnaRochaRubiano;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.Jeimy.ANGIESOFIA.FilterManager;
import com.mirimex.arteditor.R;
import com.mirimex.arteditor.Trial;
import com.mirimex.arteditor.laura.Diana;
import com.mirimex.arteditor.laura.daniela;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditSaveTest {

    /**
     * Returns only after the composition's wait dialog has closed, so the Container holds a fully
     * built yeimi.
     */
    private static daniela composed() throws Exception {
        daniela activity = Trial.launch();
        Trial.startWithPhoto(activity, Trial.blue(), 400, 300);
        Trial.settleComposition();
        return activity;
    }

    private static Fragment inContainer(daniela activity) {
        // Container is the editing fragment's slot, not the menu's MainContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.Container);
    }

    /**
     * Sends one touch event to the window; points are x, y pairs in window coordinates.
     */
    private static void touch(daniela activity, int action, float... points) {
        // An odd trailing value is dropped, so five numbers make two pointers.
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0, 1 and so on match the indexes, so index 1 in an action below means
            // the pointer with id 1.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[2 * i];
            coords[i].y = points[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The arguments after coords are meta state, button state, x and y precision, device, edge
        // flags, source and flags, all neutral.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Dispatched from the decor view, so hit-testing picks the view under the point as it
        // would for a real finger.
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
    }

    @Test
    public void editShowsOriginalMovesAndScalesItThenRecomposesFromEditView() throws Exception {
        daniela activity = composed();
        yeimi first = (yeimi) inContainer(activity);
        // The first click enters edit mode, where the untouched original photo replaces the
        // composition.
        activity.findViewById(R.id.imgEdit).performClick();
        shadowOf(getMainLooper()).idle();
        ImageView imgMain = activity.findViewById(R.id.imgMain);
        View editView = activity.findViewById(R.id.RL_EditView);
        assertEquals(View.VISIBLE, imgMain.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.RL_MagicEffect).getVisibility());
        assertSame(Alisson.Original, ((BitmapDrawable) imgMain.getDrawable()).getBitmap());

        int[] at = new int[2];
        imgMain.getLocationInWindow(at);
        // 160 pixels into the image on both axes, so the touches land on imgMain.
        float x = at[0] + 160, y = at[1] + 160;
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(activity, MotionEvent.ACTION_UP, x + 30, y + 20);
        // A drag of 30 by 20 pixels becomes exactly that translation, because movement is measured
        // in the parent's frame.
        assertEquals(30f, imgMain.getTranslationX(), 0.01f);
        assertEquals(20f, imgMain.getTranslationY(), 0.01f);

        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        // Pointer index 1 is encoded in the action's upper bits, and the two fingers start 50
        // pixels apart.
        touch(activity, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 50, y);
        touch(activity, MotionEvent.ACTION_MOVE, x, y, x + 100, y);
        // The spacing doubles from 50 to 100, so the scale goes from 1 to 2.
        assertEquals(2f, imgMain.getScaleX(), 0.01f);
        assertEquals(2f, imgMain.getScaleY(), 0.01f);

        // Reset so that the second click captures the image untransformed and the pixel checks
        // below hold.
        imgMain.setTranslationX(0);
        imgMain.setTranslationY(0);
        imgMain.setScaleX(1);
        imgMain.setScaleY(1);
        // The second click leaves edit mode and captures the edit view into Alisson.bitmap.
        activity.findViewById(R.id.imgEdit).performClick();
        assertEquals(View.GONE, imgMain.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RL_MagicEffect).getVisibility());
        // The 400 x 300 photo fits the square edit view with empty bands above and below.
        assertEquals(editView.getWidth(), Alisson.bitmap.getWidth());
        assertEquals(editView.getHeight(), Alisson.bitmap.getHeight());
        assertEquals(Trial.blue(), Alisson.bitmap.getPixel(160, 160));
        // Ten pixels from the top falls in the empty band.
        assertEquals(Color.TRANSPARENT, Alisson.bitmap.getPixel(160, 10));

        // A new yeimi replaces the first one before its composition runs again.
        Trial.settle(() -> inContainer(activity) != first);
        Trial.settleComposition();
        // The composition is rebuilt with the same four layers as before.
        assertEquals(4, yeimi.RL_MagicEffect.getChildCount());
    }

    @Test
    public void saveMergesCompositionAndFiltersScreenAppliesAndSavesIntoMyWork() throws Exception {
        daniela activity = composed();
        View composition = activity.findViewById(R.id.RL_MagicEffect);
        // The composition is captured into Alisson.bitmap, and only then does the filter screen
        // open.
        activity.findViewById(R.id.imgButtonImage).performClick();
        Trial.settle(() -> inContainer(activity) instanceof yuliza);
        assertEquals(composition.getWidth(), Alisson.bitmap.getWidth());
        assertEquals(composition.getHeight(), Alisson.bitmap.getHeight());
        assertEquals(Trial.blue(), Alisson.bitmap.getPixel(100, 100));

        yuliza filters = (yuliza) inContainer(activity);
        ListView list = activity.findViewById(R.id.listFilters);
        // One row per local filter, titled in FilterManager's order.
        assertEquals(46, list.getAdapter().getCount());
        for (int i = 0; i < 46; i++) {
            assertEquals(FilterManager.getInst().getLocalFilters().get(i).getTitle(), list.getAdapter().getItem(i));
        }
        list.performItemClick(null, 1, 1);
        assertTrue(filters.gpuImageView.getFilter() instanceof GPUImageToneCurveFilter);
        list.performItemClick(null, 0, 0);
        // The class is compared exactly because every filter class here extends GPUImageFilter, so
        // instanceof could not tell the plain filter apart.
        assertSame(GPUImageFilter.class, filters.gpuImageView.getFilter().getClass());

        // Two saves show that files accumulate: the gallery lists one picture, then two.
        for (int save = 1; save <= 2; save++) {
            activity.findViewById(R.id.btnSave).performClick();
            Intent myWork = shadowOf(activity).getNextStartedActivity();
            assertEquals(Diana.class.getName(), myWork.getComponent().getClassName());
            Diana diana = Robolectric.buildActivity(Diana.class, myWork).setup().get();
            assertEquals(save, ((GridView) diana.findViewById(R.id.gridMyWork)).getAdapter().getCount());
        }
        File[] saved = Diana.getMyWorkFolder(activity).listFiles();
        assertEquals(2, saved.length);
        // Each saved picture has the size of the captured composition.
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(Alisson.bitmap.getWidth(), picture.getWidth());
        assertEquals(Alisson.bitmap.getHeight(), picture.getHeight());
        assertNotSame(Alisson.bitmap, picture);
    }

    @Test
    public void myWorkWithNothingSavedSaysSo() {
        // Launched without choosing a photo, so nothing has been saved.
        daniela activity = Trial.launch();
        activity.findViewById(R.id.LL_MyWork).performClick();
        Intent myWork = shadowOf(activity).getNextStartedActivity();
        Diana diana = Robolectric.buildActivity(Diana.class, myWork).setup().get();
        assertEquals(0, ((GridView) diana.findViewById(R.id.gridMyWork)).getAdapter().getCount());
        // The grid shows its empty view while its adapter has no items.
        assertEquals(View.VISIBLE, diana.findViewById(R.id.txtNoWork).getVisibility());
    }
}
