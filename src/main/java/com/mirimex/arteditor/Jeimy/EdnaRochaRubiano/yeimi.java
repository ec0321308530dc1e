/*
 * Builds a layered photo effect from one numbered asset folder, and lets the user pick the folder,
 * edit the source image or save the result. The folder's def.json is parsed into a list of mask
 * entries. A chain of finalGPUAssignAsyncTask runs then renders the working bitmap in
 * Alisson.bitmap through one GPUImage filter group per entry, clips the capture with the entry's
 * mask and stacks it in RL_MagicEffect, adding background and frame layers after the last entry
 * when the folder has them. The fragment and its static task share views, the Activity, the parsed
 * list, the entry counter and the progress dialog through static fields, so FindControls must run
 * before any static path reads them. Saving flattens RL_MagicEffect into Alisson.bitmap before the
 * screen moves on to yuliza.
 */
package com.mirimex.arteditor.Jeimy.EdnaRochaRubiano;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.Isabel.gabriella;
import com.mirimex.arteditor.MaskableFrameLayout.MaskableFrameLayout;
import com.mirimex.arteditor.R;
import com.mirimex.arteditor.karen.sofia;
import com.mirimex.arteditor.multiTouchLib.MultiTouchListener;
import com.mirimex.arteditor.paula.Paola;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the effect screen and is the click listener for imgEdit, which toggles edit mode, and
 * imgButtonImage, which saves; taps on the preview list are handled by listeners set in
 * PosterFrameAdapter.
 */
public class yeimi extends Fragment implements View.OnClickListener {
    ImageView imgButtonImage, imgEdit, imgMain;

    /**
     * Filled from the default display in FindControls. The width is the side of the square
     * overlays, masks, layers and containers built by the rendering path: on a screen 1080 pixels
     * wide they are all 1080×1080.
     */
    public static int DisplayWidth, DisplayHeight;

    /**
     * RL_MagicEffect receives the stacked masked layers and the frame, and it is the view that
     * mergeAndSave flattens; RL_MagicEffect1 is hidden and emptied when edit mode is left. Both
     * get their drawing cache enabled in FindControls.
     */
    public static RelativeLayout RL_MagicEffect, RL_MagicEffect1;

    ImageView imgReset;
    /**
     * Index into arrayList of the entry the running task renders. doMasking sets it to 0, and
     * onPostExecute advances it by one per finished entry, so one chain walks the list in order.
     */
    public static int currentCounter = 0;

    /**
     * One sofia per element of the current def.json "Masks" array, in file order.
     * startDecodingLatestCurveData clears and refills it, and the task's onPreExecute picks entry
     * currentCounter from it.
     */
    public static ArrayList<sofia> arrayList;
    private static ImageView imgBackMain;
    AdView adView;
    Paola databaseAdapter;
    LinearLayoutManager layoutManager;
    ArrayList<Integer> stack;
    private static ImageView imgCroppdImage;
    /**
     * Static so that the static task and readFileAsBase64String can read the folder name through
     * getPipName and the text stripped from asset contents through getText. It is created in
     * FindControls.
     */
    public static gabriella appPrefs;
    static ImageView imgframe;
    /**
     * Holds the mask object of the current loop pass in startDecodingLatestCurveData; being a
     * field, it still refers to the last element reached after the loop ends.
     */
    JSONObject jsonObject;
    private static RelativeLayout RL_EditView;
    /**
     * Refers to the dialog most recently created by showProgress; dismissProgress dismisses
     * whatever it refers to when its delay ends.
     */
    private static ProgressDialog progress;
    private static RelativeLayout RL_GPU;

    /**
     * Render surface used for one entry at a time: onPreExecute loads the source into it, and
     * onPostExecute sets the entry's filter on it and captures it. It is hidden after the last
     * entry and shown again by doMasking.
     */
    private static GPUImageView GPUImageViewCroppedImage;
    public static GPUImagePixelationFilter pixelationFilter;
    public static GPUImageSepiaFilter sepiaFilter;
    public static GPUImageSketchFilter sketchFilter;
    public static GPUImagePosterizeFilter posterizeFilter;
    public static GPUImageGaussianBlurFilter blurFilter;
    /**
     * Rebuilt in onPreExecute for every task and filled in doInBackground; the static single
     * filters above are overwritten by whichever entry last switches them on.
     */
    public static GPUImageFilterGroup filterGroup;

    /**
     * Static reference to the host Activity, set first in FindControls. The static methods and the
     * task use it for assets, the display, inflating layers, dialogs and animations, so none of
     * them can work before FindControls has run.
     */
    private static Activity mContext;
    private static RelativeLayout FL_ImageFinal;
    LinearLayout toolbar_area;
    /**
     * Edit-mode state for imgEdit: 0 means the effect stack is shown, 1 means the edit view is
     * open.
     */
    int Counter = 0;

    /**
     * Empty public no-argument constructor, which Android needs to recreate the fragment; onClick
     * also uses it to start over with a fresh instance.
     */
    public yeimi() {
    }

    /**
     * Inflates magic_fragment_main and wires it. An exception from either setup step is printed,
     * and the partly wired view is still returned.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.magic_fragment_main, container, false);

        try {
            FindControls(v);
            HeaderControls(v);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Adjusts the shared header for this screen: the add button is hidden, while the image button
     * and the Done area are shown. Here only imgButtonImage gets a listener; imgEdit is wired in
     * FindControls.
     */
    private void HeaderControls(final View v) {

        ImageView imgButtonAdd = v.findViewById(R.id.imgButtonAdd);
        imgButtonAdd.setVisibility(View.GONE);
        imgButtonImage = v.findViewById(R.id.imgButtonImage);
        imgButtonImage.setVisibility(View.VISIBLE);
        imgReset = v.findViewById(R.id.imgReset);
        LinearLayout LL_Done = v.findViewById(R.id.LL_Done);
        LL_Done.setVisibility(View.VISIBLE);


        imgButtonImage.setOnClickListener(this);

    }

    /**
     * Installs a new horizontal LinearLayoutManager and a PosterFrameAdapter on recycler_view. It
     * dereferences recycler_view, so it has to run after FindControls has found that view, which
     * is why FindControls calls it last.
     */
    public void getPosterData() {
        //Apply Adaptor

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view.setLayoutManager(linearLayoutManager);
        final PosterFrameAdapter frameAdapter = new PosterFrameAdapter(getActivity());
        recycler_view.setAdapter(frameAdapter);
    }

    /**
     * Found in FindControls and read by getPosterData.
     */
    RecyclerView recycler_view;

    /**
     * Looks up the views, sizes the containers, reads the display size and starts the pipeline.
     * The whole body sits in one try, so an exception at any step skips every later step,
     * including the list setup at the end.
     */
    private void FindControls(final View v) {
        try {

            // Set before anything else, because showProgress, startDecodingLatestCurveData and the
            // delayed rendering all read this static.
            mContext = getActivity();
            imgCroppdImage = v.findViewById(R.id.imgCroppdImage);
            imgBackMain = v.findViewById(R.id.imgBackMain);
            imgEdit = v.findViewById(R.id.imgEdit);
            imgMain = v.findViewById(R.id.imgMain);
            imgframe = v.findViewById(R.id.imgframe);

            imgEdit.setOnClickListener(this);

            RL_MagicEffect = v.findViewById(R.id.RL_MagicEffect);
            RL_MagicEffect1 = v.findViewById(R.id.RL_MagicEffect1);
            // Drawing caches are enabled here so that later getDrawingCache calls return the view
            // content; mergeAndSave reads the cache of RL_MagicEffect when saving.
            RL_MagicEffect.setDrawingCacheEnabled(true);
            RL_MagicEffect1.setDrawingCacheEnabled(true);

            RL_MagicEffect.buildDrawingCache();
            RL_MagicEffect1.buildDrawingCache();

            RL_GPU = v.findViewById(R.id.RL_GPU);
            RL_GPU.setDrawingCacheEnabled(true);
            RL_GPU.buildDrawingCache();

            arrayList = new ArrayList<>();
            GPUImageViewCroppedImage = v.findViewById(R.id.GPUImageViewCroppedImage);
            FL_ImageFinal = v.findViewById(R.id.FL_ImageFinal);

            RL_EditView = v.findViewById(R.id.RL_EditView);
            // FL_ImageFinal takes the working bitmap's pixel size, so an 800×600 Alisson.bitmap
            // gives an 800×600 layout. A null Alisson.bitmap throws here, and the catch below then
            // skips the rest of the setup.
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(Alisson.bitmap.getWidth(), Alisson.bitmap.getHeight());

            FL_ImageFinal.setLayoutParams(rl);

            FL_ImageFinal.setDrawingCacheEnabled(true);
            FL_ImageFinal.buildDrawingCache();

            // Created before startDecodingLatestCurveData, which reads the folder name through it.
            appPrefs = new gabriella(getActivity());
            // The display size is stored before decoding starts because onPostExecute sizes its
            // layers from the static DisplayWidth.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayWidth = display.getWidth();
            DisplayHeight = display.getHeight();


            // The dialog shown here stays up for the whole chain and is dismissed, after a delay,
            // once the last entry has been rendered.
            showProgress();
            // Parsing happens right here. Rendering is posted by doMasking with a 1000 ms delay,
            // so the edit-view and list setup below finish before the first task starts.
            startDecodingLatestCurveData();

            //Edit View Setting
            RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(DisplayWidth, DisplayWidth);
            RL_EditView.setLayoutParams(rl1);
            RL_EditView.setVisibility(View.GONE);

            recycler_view = v.findViewById(R.id.recycler_view);
            databaseAdapter = new Paola(getActivity());
            // getPosterData below installs another horizontal manager in place of this one.
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recycler_view.setLayoutManager(layoutManager);
            stack = new ArrayList<>();
            getPosterData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // get json from asset
    public String loadJSONFromAsset() {
        // Reads "<pip name>/def.json" from the assets and returns its text; a pip name of "3"
        // gives "3/def.json". The buffer is sized by available(), filled with one read call and
        // decoded as UTF-8. An IOException is printed and null is returned.
        String json = null;
        try {
            // Trimmed so that whitespace around the stored name does not become part of the asset
            // path.
            String PipName = appPrefs.getPipName().trim();
            InputStream is = getActivity().getAssets().open(PipName + "/" + "def.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**************************************
     * startDecodingLatestCurveData()
     **************************************/
    public void startDecodingLatestCurveData() {
        // Turns def.json into arrayList and then schedules rendering. Each effect group is read in
        // its own try, so a missing group only leaves that group's fields unset. Within a group
        // the setters run in order, so a group with "Status" but no "Value" keeps its status and
        // lacks its value.
        try {
            // Cleared so that choosing another folder replaces the entries of the previous one
            // instead of appending to them.
            if (arrayList.size() > 0) {
                arrayList.clear();
            }
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // File order becomes layer order: entry 0 is rendered and added to RL_MagicEffect
            // first, so it is drawn beneath the later entries.
            JSONArray masks = obj.getJSONArray("Masks");
            for (int i = 0; i < masks.length(); i++) {
                jsonObject = masks.getJSONObject(i);
                sofia tempObject = new sofia();
                try {
                    // Blur is a nested object such as "Blur": {"Status": "ON", "Value": "5"}; both
                    // fields are stored as strings and parsed later in doInBackground.
                    tempObject.setBlurStatus(jsonObject.getJSONObject("Blur").getString("Status"));
                    tempObject.setBlurValue(jsonObject.getJSONObject("Blur").getString("Value"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setPixelationStatus(jsonObject.getJSONObject("Pixelation").getString("Status"));
                    tempObject.setPixelationValue(jsonObject.getJSONObject("Pixelation").getString("Value"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setSepiaStatus(jsonObject.getJSONObject("Sepia").getString("Status"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setGrayscaleStatus(jsonObject.getJSONObject("Grayscale").getString("Status"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setMonochromeStatus(jsonObject.getJSONObject("Monochrome").getString("Status"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setSketchStatus(jsonObject.getJSONObject("Sketch").getString("Status"));
                } catch (Exception e) {

                }
                try {
                    // MaskName is the base name of the mask asset that onPostExecute reads as
                    // "<pip name>/<MaskName>.txt".
                    tempObject.setMaskName(jsonObject.getString("MaskName"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setPosterizeStatus(jsonObject.getJSONObject("Posterize").getString("Status"));
                    tempObject.setPosterizeValue(jsonObject.getJSONObject("Posterize").getString("Value"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setCurveStatus(jsonObject.getJSONObject("Curve").getString("Status"));
                    tempObject.setCurveDefaultFile(jsonObject.getJSONObject("Curve").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    // Blend groups carry three strings: Status; Opacity, later parsed as an int
                    // for adjustOpacity; and DefaultFile, the base name of the overlay asset "<pip
                    // name>/<DefaultFile>.txt".
                    tempObject.setBlendDifferenceStatus(jsonObject.getJSONObject("BlendDifference").getString("Status"));
                    tempObject.setBlendDifferenceOpacity(jsonObject.getJSONObject("BlendDifference").getString("Opacity"));
                    tempObject.setBlendDifferenceDefaultFile(jsonObject.getJSONObject("BlendDifference").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendColorBurnStatus(jsonObject.getJSONObject("BlendColorBurn").getString("Status"));
                    tempObject.setBlendColorBurnOpacity(jsonObject.getJSONObject("BlendColorBurn").getString("Opacity"));
                    tempObject.setBlendColorBurnDefaultFile(jsonObject.getJSONObject("BlendColorBurn").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendDodgeStatus(jsonObject.getJSONObject("BlendDodge").getString("Status"));
                    tempObject.setBlendDodgeOpacity(jsonObject.getJSONObject("BlendDodge").getString("Opacity"));
                    tempObject.setBlendDodgeDefaultFile(jsonObject.getJSONObject("BlendDodge").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendDarkenStatus(jsonObject.getJSONObject("BlendDarken").getString("Status"));
                    tempObject.setBlendDarkenOpacity(jsonObject.getJSONObject("BlendDarken").getString("Opacity"));
                    tempObject.setBlendDarkenDefaultFile(jsonObject.getJSONObject("BlendDarken").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendDisolveStatus(jsonObject.getJSONObject("BlendDisolve").getString("Status"));
                    tempObject.setBlendDisolveOpacity(jsonObject.getJSONObject("BlendDisolve").getString("Opacity"));
                    tempObject.setBlendDisolveDefaultFile(jsonObject.getJSONObject("BlendDisolve").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendExclusionStatus(jsonObject.getJSONObject("BlendExclusion").getString("Status"));
                    tempObject.setBlendExclusionOpacity(jsonObject.getJSONObject("BlendExclusion").getString("Opacity"));
                    tempObject.setBlendExclusionDefaultFile(jsonObject.getJSONObject("BlendExclusion").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendHardLightStatus(jsonObject.getJSONObject("BlendHardLight").getString("Status"));
                    tempObject.setBlendHardLightOpacity(jsonObject.getJSONObject("BlendHardLight").getString("Opacity"));
                    tempObject.setBlendHardLightDefaultFile(jsonObject.getJSONObject("BlendHardLight").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendLightenStatus(jsonObject.getJSONObject("BlendLighten").getString("Status"));
                    tempObject.setBlendLightenOpacity(jsonObject.getJSONObject("BlendLighten").getString("Opacity"));
                    tempObject.setBlendLightenDefaultFile(jsonObject.getJSONObject("BlendLighten").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendAddStatus(jsonObject.getJSONObject("BlendAdd").getString("Status"));
                    tempObject.setBlendAddOpacity(jsonObject.getJSONObject("BlendAdd").getString("Opacity"));
                    tempObject.setBlendAddDefaultFile(jsonObject.getJSONObject("BlendAdd").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendDivideStatus(jsonObject.getJSONObject("BlendDivide").getString("Status"));
                    tempObject.setBlendDivideOpacity(jsonObject.getJSONObject("BlendDivide").getString("Opacity"));
                    tempObject.setBlendDivideDefaultFile(jsonObject.getJSONObject("BlendDivide").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendMultiplyStatus(jsonObject.getJSONObject("BlendMultiply").getString("Status"));
                    tempObject.setBlendMultiplyOpacity(jsonObject.getJSONObject("BlendMultiply").getString("Opacity"));
                    tempObject.setBlendMultiplyDefaultFile(jsonObject.getJSONObject("BlendMultiply").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendOverlayStatus(jsonObject.getJSONObject("BlendOverlay").getString("Status"));
                    tempObject.setBlendOverlayOpacity(jsonObject.getJSONObject("BlendOverlay").getString("Opacity"));
                    tempObject.setBlendOverlayDefaultFile(jsonObject.getJSONObject("BlendOverlay").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendScreenStatus(jsonObject.getJSONObject("BlendScreen").getString("Status"));
                    tempObject.setBlendScreenOpacity(jsonObject.getJSONObject("BlendScreen").getString("Opacity"));
                    tempObject.setBlendScreenDefaultFile(jsonObject.getJSONObject("BlendScreen").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendAlphaStatus(jsonObject.getJSONObject("BlendAlpha").getString("Status"));
                    tempObject.setBlendAlphaOpacity(jsonObject.getJSONObject("BlendAlpha").getString("Opacity"));
                    tempObject.setBlendAlphaDefaultFile(jsonObject.getJSONObject("BlendAlpha").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendColorStatus(jsonObject.getJSONObject("BlendColor").getString("Status"));
                    tempObject.setBlendColorOpacity(jsonObject.getJSONObject("BlendColor").getString("Opacity"));
                    tempObject.setBlendColorDefaultFile(jsonObject.getJSONObject("BlendColor").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendHueStatus(jsonObject.getJSONObject("BlendHue").getString("Status"));
                    tempObject.setBlendHueOpacity(jsonObject.getJSONObject("BlendHue").getString("Opacity"));
                    tempObject.setBlendHueDefaultFile(jsonObject.getJSONObject("BlendHue").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendSaturationStatus(jsonObject.getJSONObject("BlendSaturation").getString("Status"));
                    tempObject.setBlendSaturationOpacity(jsonObject.getJSONObject("BlendSaturation").getString("Opacity"));
                    tempObject.setBlendSaturationDefaultFile(jsonObject.getJSONObject("BlendSaturation").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendLuminosityStatus(jsonObject.getJSONObject("BlendLuminosity").getString("Status"));
                    tempObject.setBlendLuminosityOpacity(jsonObject.getJSONObject("BlendLuminosity").getString("Opacity"));
                    tempObject.setBlendLuminosityDefaultFile(jsonObject.getJSONObject("BlendLuminosity").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendLinearBurnStatus(jsonObject.getJSONObject("BlendLinearBurn").getString("Status"));
                    tempObject.setBlendLinearBurnOpacity(jsonObject.getJSONObject("BlendLinearBurn").getString("Opacity"));
                    tempObject.setBlendLinearBurnDefaultFile(jsonObject.getJSONObject("BlendLinearBurn").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendSoftLightStatus(jsonObject.getJSONObject("BlendSoftLight").getString("Status"));
                    tempObject.setBlendSoftLightOpacity(jsonObject.getJSONObject("BlendSoftLight").getString("Opacity"));
                    tempObject.setBlendSoftLightDefaultFile(jsonObject.getJSONObject("BlendSoftLight").getString("DefaultFile"));
                } catch (Exception e) {

                }
                try {
                    tempObject.setBlendSubtractStatus(jsonObject.getJSONObject("BlendSubtract").getString("Status"));
                    tempObject.setBlendSubtractOpacity(jsonObject.getJSONObject("BlendSubtract").getString("Opacity"));
                    tempObject.setBlendSubtractDefaultFile(jsonObject.getJSONObject("BlendSubtract").getString("DefaultFile"));
                } catch (Exception e) {

                }
                // Added even when every group above failed, so the list keeps one entry per
                // "Masks" element reached.
                arrayList.add(tempObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Runs after the try above, so rendering is scheduled whether or not parsing
            // succeeded.
            doMasking(appPrefs.getPipName());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules rendering of the current arrayList. new Handler() binds to the calling thread's
     * Looper, so the caller needs a thread that has one; the callers shown run on the main thread,
     * where the runnable also runs 1000 ms later.
     */
    public static void doMasking(String PipId) throws IOException {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Both views start from the working bitmap; on the last entry, imgBackMain
                        // is replaced by bg.txt when the folder has one.
                        imgBackMain.setImageBitmap(Alisson.bitmap);
                        imgCroppdImage.setImageBitmap(Alisson.bitmap);
                        // Shown again, since the previous render hid it and every task renders
                        // through it.
                        GPUImageViewCroppedImage.setVisibility(View.VISIBLE);
                        // Restarts the chain at entry 0, so a newly chosen folder is rendered from
                        // its first mask.
                        currentCounter = 0;
                        // Starts the first task. Later tasks are started by the previous task's
                        // onPostExecute, so within one chain a task begins only after the one
                        // before it has finished.
                        new finalGPUAssignAsyncTask().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders arrayList[currentCounter] into one masked layer, then either starts the task for the
     * next entry or, after the last one, adds the background and frame. Filters are built in
     * doInBackground, and are applied and captured in onPostExecute on the main thread.
     */
    public static class finalGPUAssignAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Capture of the GPU view for this entry; it becomes the image inside the masked layer.
         */
        Bitmap croppedFilteredBitmap;
        /**
         * The entry this task renders, fixed in onPreExecute.
         */
        sofia currentBean;
        boolean flag;

        /**
         * Folder name read in doInBackground and reused by onPostExecute for the mask, bg.txt and
         * frame.txt paths.
         */
        String PipName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            croppedFilteredBitmap = null;
            // The GPU view is loaded from Alisson.bitmap, not from the previous capture, so the
            // filters of each entry act on the unfiltered source.
            GPUImageViewCroppedImage.setImage(Bitmap.createBitmap(Alisson.bitmap));
            // A new group per task keeps the filters of the previous entry out of this one.
            filterGroup = new GPUImageFilterGroup();
            // The counter is read here, before doInBackground; onPostExecute compares the same
            // counter with the list size to decide whether to continue.
            currentBean = arrayList.get(currentCounter);
            flag = false;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // get display width
            Display display = mContext.getWindowManager().getDefaultDisplay();
            // This local shadows the static DisplayWidth. Both come from the default display, so
            // overlays scaled here match the square layers built in onPostExecute.
            int DisplayWidth = display.getWidth();
            // Asset paths below are built as "<PipName>/<name>.txt", so pip name "4" and file name
            // "tex" give "4/tex.txt".
            PipName = appPrefs.getPipName().trim();
            // Set to true by any effect that is switched on. onPostExecute installs the group only
            // when at least one was, and the plain filter otherwise.
            flag = false;


            // Blur Effect
            try {
                // Filters join the group in the order of these blocks, and the group runs them in
                // that order: blur comes before grayscale, and the overlay blends mix with the
                // already filtered image. Status must equal "ON" exactly; a missing status throws
                // on equals, and the catch skips the effect. A Value of "5" becomes a blur size of
                // 5.
                if (currentBean.getBlurStatus().equals("ON")) {
                    flag = true;
                    blurFilter = new GPUImageGaussianBlurFilter(Integer.parseInt(currentBean.getBlurValue()));
                    filterGroup.addFilter(blurFilter);
                }

            } catch (Exception e) {
            }


            //Grayscale Effect
            try {
                if (currentBean.getGrayscaleStatus().equals("ON")) {
                    flag = true;
                    // Saturation 0 removes colour, leaving a grey image.
                    GPUImageSaturationFilter grayscaleFilter = new GPUImageSaturationFilter(0f);
                    filterGroup.addFilter(grayscaleFilter);
                }

            } catch (Exception e) {
            }

            // Screen blend
            try {
                // Overlay blends follow one pattern: the Base64 text of the entry's file is
                // decoded to an ARGB_8888 bitmap, scaled to a square, faded by the entry's opacity
                // and set as the blend's second image. flag is set before these steps, so a failed
                // load still counts as an effect switched on.
                if (currentBean.getBlendScreenStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendScreenDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    // Scaled without bilinear filtering to DisplayWidth×DisplayWidth whatever the
                    // source aspect ratio, so a 500×700 texture becomes 1080×1080 on a 1080-wide
                    // screen.
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageScreenBlendFilter overScreenOverlayFilter = new GPUImageScreenBlendFilter();
                    // The Opacity string is parsed to an int alpha, so "128" keeps about half of
                    // each overlay pixel's alpha; a non-numeric value throws, and the catch drops
                    // the blend.
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendScreenOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            //Pixelation Effect
            try {
                if (currentBean.getPixelationStatus().equals("ON")) {
                    flag = true;
                    pixelationFilter = new GPUImagePixelationFilter();
                    // The pixel size is parsed as a float, so "10" and "10.5" are both accepted.
                    pixelationFilter.setPixel(Float.parseFloat(currentBean.getPixelationValue()));
                    filterGroup.addFilter(pixelationFilter);
                }

            } catch (Exception e) {
            }


            //Sepia Effect
            try {
                if (currentBean.getSepiaStatus().equals("ON")) {
                    flag = true;
                    // Sepia at full intensity.
                    sepiaFilter = new GPUImageSepiaFilter(1f);
                    filterGroup.addFilter(sepiaFilter);
                }
            } catch (Exception e) {
            }

            //Sketch Effect
            try {
                if (currentBean.getSketchStatus().equals("ON")) {
                    flag = true;
                    sketchFilter = new GPUImageSketchFilter();
                    filterGroup.addFilter(sketchFilter);
                }
            } catch (Exception e) {
            }

            //posterize
            try {
                if (currentBean.getPosterizeStatus().equals("ON")) {
                    flag = true;
                    // Value is the number of colour levels, parsed as an int.
                    posterizeFilter = new GPUImagePosterizeFilter(Integer.parseInt(currentBean.getPosterizeValue()));
                    filterGroup.addFilter(posterizeFilter);
                }

            } catch (Exception e) {
            }

            // Difference blend
            try {
                // Same overlay pattern as the screen blend, using a difference blend.
                if (currentBean.getBlendDifferenceStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendDifferenceDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageDifferenceBlendFilter overScreenOverlayFilter = new GPUImageDifferenceBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendDifferenceOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Color burn blend
            try {
                if (currentBean.getBlendColorBurnStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendColorBurnDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageColorBurnBlendFilter overScreenOverlayFilter = new GPUImageColorBurnBlendFilter();

                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendColorBurnOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Dodge blend
            try {
                if (currentBean.getBlendDodgeStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendDodgeDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageColorDodgeBlendFilter overScreenOverlayFilter = new GPUImageColorDodgeBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendDodgeOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Darken blend
            try {
                if (currentBean.getBlendDarkenStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendDarkenDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageDarkenBlendFilter overScreenOverlayFilter = new GPUImageDarkenBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendDarkenOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Dissolve blend
            try {
                if (currentBean.getBlendDisolveStatus().equals("ON")) {
                    flag = true;

                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendDisolveDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageDissolveBlendFilter overScreenOverlayFilter = new GPUImageDissolveBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendDisolveOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            // Exclusion blend
            try {
                if (currentBean.getBlendExclusionStatus().equals("ON")) {
                    flag = true;

                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendExclusionDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageExclusionBlendFilter overScreenOverlayFilter = new GPUImageExclusionBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendExclusionOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);

                }

            } catch (Exception e) {
            }

            // Hard light blend
            try {
                if (currentBean.getBlendHardLightStatus().equals("ON")) {
                    flag = true;

                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendHardLightDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageHardLightBlendFilter overScreenOverlayFilter = new GPUImageHardLightBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendHardLightOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);

                }

            } catch (Exception e) {
            }

            // Lighten blend
            try {
                if (currentBean.getBlendLightenStatus().equals("ON")) {
                    flag = true;

                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendLightenDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageLightenBlendFilter overScreenOverlayFilter = new GPUImageLightenBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendLightenOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);

                }

            } catch (Exception e) {
            }

            // Add blend
            try {
                if (currentBean.getBlendAddStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendAddDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageAddBlendFilter overScreenOverlayFilter = new GPUImageAddBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendAddOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            // Divide blend
            try {
                if (currentBean.getBlendDivideStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendDivideDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageDivideBlendFilter overScreenOverlayFilter = new GPUImageDivideBlendFilter();

                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendDivideOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            // Multiply blend
            try {
                if (currentBean.getBlendMultiplyStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendMultiplyDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageMultiplyBlendFilter overScreenOverlayFilter = new GPUImageMultiplyBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendMultiplyOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            // Overlay blend
            try {
                if (currentBean.getBlendOverlayStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendOverlayDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageOverlayBlendFilter overScreenOverlayFilter = new GPUImageOverlayBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendOverlayOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Colour blend, built from the entry's BlendColor file and opacity like the blends
            // above.
            try {
                if (currentBean.getBlendColorStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendColorDefaultFile() + ".txt"), Base64.DEFAULT);

                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageColorBlendFilter overScreenOverlayFilter = new GPUImageColorBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendColorOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            // Hue blend, built from the BlendHue group in the same way.
            try {
                if (currentBean.getBlendHueStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendHueDefaultFile() + ".txt"), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageHueBlendFilter overScreenOverlayFilter = new GPUImageHueBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendHueOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }

            // Saturation blend, built from the BlendSaturation group.
            try {
                if (currentBean.getBlendSaturationStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendSaturationDefaultFile() + ".txt"), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageSaturationBlendFilter overScreenOverlayFilter = new GPUImageSaturationBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendSaturationOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Luminosity blend, built from the BlendLuminosity group.
            try {
                if (currentBean.getBlendLuminosityStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendLuminosityDefaultFile() + ".txt"), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageLuminosityBlendFilter overScreenOverlayFilter = new GPUImageLuminosityBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendLuminosityOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Linear burn blend, built from the BlendLinearBurn group.
            try {
                if (currentBean.getBlendLinearBurnStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendLinearBurnDefaultFile() + ".txt"), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageLinearBurnBlendFilter overScreenOverlayFilter = new GPUImageLinearBurnBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendLinearBurnOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Soft light blend, built from the BlendSoftLight group.
            try {
                if (currentBean.getBlendSoftLightStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendSoftLightDefaultFile() + ".txt"), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageSoftLightBlendFilter overScreenOverlayFilter = new GPUImageSoftLightBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendSoftLightOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Subtract blend is added last, so it blends with the output of all filters added
            // above it.
            try {
                if (currentBean.getBlendSubtractStatus().equals("ON")) {
                    flag = true;
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    byte[] decodedString = Base64.decode(readFileAsBase64String(PipName + "/" + currentBean.getBlendSubtractDefaultFile() + ".txt"), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                    b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);

                    GPUImageSubtractBlendFilter overScreenOverlayFilter = new GPUImageSubtractBlendFilter();
                    Bitmap bmp = adjustOpacity(b, Integer.parseInt(currentBean.getBlendSubtractOpacity()));
                    overScreenOverlayFilter.setBitmap(bmp);
                    filterGroup.addFilter(overScreenOverlayFilter);
                }

            } catch (Exception e) {
            }


            // Nothing is returned; the group is handed to the GPU view in onPostExecute, on the
            // main thread.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Square params that the frame ImageView reuses after the last entry.
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(DisplayWidth, DisplayWidth);
            try {
                // With no effect switched on, the plain filter is installed instead of this entry's
                // empty group, so the previous entry's effects do not carry over.
                GPUImageViewCroppedImage.setFilter(flag ? filterGroup : new GPUImageFilter());
                // capture returns the image as the GPU view renders it with the filter just set;
                // the bitmap made from it becomes this entry's layer content.
                croppedFilteredBitmap = Bitmap.createBitmap(GPUImageViewCroppedImage.capture());
                // Inflated without a parent, so the explicit FrameLayout sizes below decide the
                // size of the layer.
                View inflatedLayout = mContext.getLayoutInflater().inflate(R.layout.clg_layout_mask_raw, null, false);

                ImageView img = inflatedLayout.findViewById(R.id.imgCroppdImage);
                FrameLayout.LayoutParams frameparams = new FrameLayout.LayoutParams(DisplayWidth, DisplayWidth);
                img.setLayoutParams(frameparams);
                img.setAdjustViewBounds(true);

                MaskableFrameLayout maskableFrameLayout = inflatedLayout.findViewById(R.id.imgMaskableFrameLayout);
                FrameLayout.LayoutParams frameparams1 = new FrameLayout.LayoutParams(DisplayWidth, DisplayWidth);
                maskableFrameLayout.setLayoutParams(frameparams1);
                maskableFrameLayout.setDrawingCacheEnabled(true);
                maskableFrameLayout.buildDrawingCache();

                img.setImageBitmap(croppedFilteredBitmap);

                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                // The mask is read from "<PipName>/<MaskName>.txt", and readFileAsBase64String
                // removes the stored text before the Base64 decoding.
                String maskString = readFileAsBase64String(PipName + "/" + currentBean.MaskName + ".txt");
                byte[] decodedString = Base64.decode(maskString, Base64.DEFAULT);
                // Alisson.mBitmapBrush holds the decoded mask only while it is scaled and wrapped;
                // it is cleared right after, and the drawable keeps the bitmap.
                Alisson.mBitmapBrush = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                Alisson.mBitmapBrush = Bitmap.createScaledBitmap(Alisson.mBitmapBrush, DisplayWidth, DisplayWidth, false);
                Drawable d = new BitmapDrawable(mContext.getResources(), Alisson.mBitmapBrush);
                // The scaled mask is set on the MaskableFrameLayout that holds the filtered image.
                maskableFrameLayout.setMask(d);
                Alisson.mBitmapBrush = null;

                // Appended after the earlier layers, so it is drawn above them.
                RL_MagicEffect.addView(inflatedLayout);
            } catch (Exception e) {
            }

            // Separate try: an exception while building this entry's layer is swallowed by the
            // empty catch above, and the chain still moves on here.
            try {
                // Finishing test. With three entries the tasks run for counters 0, 1 and 2, and
                // the one at 2 adds the background and frame; with one entry the first task is
                // also the last.
                if (currentCounter == arrayList.size() - 1) {
                    // BG

                    try {
                        // Opening the asset tests whether bg.txt exists: a missing asset makes
                        // open throw, the catch prints it, and imgBackMain keeps the working
                        // bitmap set in doMasking. The stream is closed at once because the
                        // content is read again below.
                        InputStream bgStream = mContext.getAssets().open(PipName + "/" + "bg.txt");
                        if (bgStream != null) {
                            bgStream.close();
                            String maskString = readFileAsBase64String(PipName + "/" + "bg.txt");
                            byte[] decodedString = Base64.decode(maskString, Base64.DEFAULT);

                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                            b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);
                            // The background replaces the source image shown behind the stack.
                            imgBackMain.setImageBitmap(b);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //top
                    try {

                        // Same existence test for frame.txt; when it fails, the stack gets no
                        // frame layer.
                        InputStream frameStream = mContext.getAssets().open(PipName + "/" + "frame.txt");
                        if (frameStream != null) {
                            frameStream.close();


                            String maskString = readFileAsBase64String(PipName + "/" + "frame.txt");
                            byte[] decodedString = Base64.decode(maskString, Base64.DEFAULT);
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // The frame view is added after the mask layers, so it becomes the
                            // topmost child of RL_MagicEffect. The same bitmap also goes to
                            // imgframe, which edit mode shows.
                            ImageView imgFrame = new ImageView(mContext);
                            imgFrame.setLayoutParams(rl);
                            imgFrame.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                            b = Bitmap.createScaledBitmap(b, DisplayWidth, DisplayWidth, false);
                            imgFrame.setImageBitmap(b);
                            imgframe.setImageBitmap(b);
                            RL_MagicEffect.addView(imgFrame);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(DisplayWidth, DisplayWidth);
                    // RL_MagicEffect and the background get the same square size, for example
                    // 1080×1080, and mergeAndSave later reads that size.
                    RL_MagicEffect.setLayoutParams(rl1);
                    imgBackMain.setAdjustViewBounds(true);
                    imgBackMain.setLayoutParams(rl1);
                    // Hidden once the chain is done; doMasking shows it again before the next
                    // render.
                    GPUImageViewCroppedImage.setVisibility(View.GONE);
                    // Closes the dialog from showProgress after the delay in dismissProgress.
                    dismissProgress();

                } else {
                    // The increment makes the next onPreExecute pick the following entry. A new
                    // instance is needed because an AsyncTask instance can be executed only once.
                    currentCounter++;
                    new finalGPUAssignAsyncTask().execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Shows 17 folder previews in the horizontal list; tapping one selects that folder and
     * rebuilds the effect stack from its def.json.
     */
    public class PosterFrameAdapter extends RecyclerView.Adapter<PosterFrameAdapter.MyViewHolder> {

        Context mContext;
        /**
         * Separate gabriella instance from the fragment's static appPrefs: clicks write the pip
         * name through this one, and decoding reads it through appPrefs.
         */
        gabriella appPrefs;

        public PosterFrameAdapter(Context context) {
            mContext = context;
            appPrefs = new gabriella(context);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageViewIcon;


            public MyViewHolder(View itemView) {
                super(itemView);
                imageViewIcon = itemView.findViewById(R.id.imgStickerIcon);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xpro_sticker_card, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            try {
                // Folders are numbered from 1, and position + 1 is added before the string
                // concatenation, so position 4 gives "5/preview.jpg".
                holder.imageViewIcon.setImageBitmap(getBitmapFromAsset(position + 1 + "/preview.jpg"));
                // The position is stored as a string tag and parsed back in the click handler.
                holder.imageViewIcon.setTag("" + position);
                holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // This dialog stays up until the end of the new chain.
                            showProgress();
                            int pos = Integer.parseInt(view.getTag().toString());
                            pos++;
                            // Same +1 as the preview path, so tapping "5/preview.jpg" stores pip
                            // name "5" and later loads "5/def.json".
                            appPrefs.setPipName("" + pos);

                            try {
                                // Old layers are removed before the new folder's layers are added.
                                RL_MagicEffect.removeAllViews();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Handler handler = new Handler();
                            // Decoding runs 200 ms later, and doMasking adds its own 1000 ms, so
                            // the first task starts no earlier than about 1.2 s after the tap.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        startDecodingLatestCurveData();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens and decodes an asset image. If open fails, the stream stays null,
         * BitmapFactory.decodeStream returns null, and the item shows no image.
         */
        private Bitmap getBitmapFromAsset(String strName) {
            AssetManager assetManager = mContext.getAssets();
            InputStream istr = null;
            try {
                istr = assetManager.open(strName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            try {
                if (istr != null) {
                    istr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public int getItemCount() {
            // Fixed count: positions 0 to 16 load their previews from folders "1" to "17".
            return 17;
        }


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgEdit:
                // Entering edit mode: the effect stack is hidden, the edit view is shown, and
                // imgMain, imgframe and imgBackMain become visible, with the multi-touch listener
                // attached to imgMain.
                if (Counter == 0) {
                    Counter = 1;

                    RL_EditView.setVisibility(View.VISIBLE);
                    RL_MagicEffect.setVisibility(View.GONE);

                    imgMain.setVisibility(View.VISIBLE);
                    imgframe.setVisibility(View.VISIBLE);
                    imgBackMain.setVisibility(View.VISIBLE);

                    imgEdit.setImageResource(R.drawable.ic_true);
                    imgMain.setOnTouchListener(new MultiTouchListener());
                    // Editing starts from Alisson.Original, not from the current working bitmap.
                    imgMain.setImageBitmap(Alisson.Original);


                } else {
                    // Leaving edit mode: the edit view is captured, the layers are cleared, and
                    // the fragment is replaced by a new one that renders from the capture.
                    Counter = 0;

                    imgframe.setVisibility(View.GONE);
                    RL_EditView.setDrawingCacheEnabled(true);
                    RL_EditView.buildDrawingCache();

                    Bitmap bmap1 = RL_EditView.getDrawingCache();
                    // The edit view's freshly built cache becomes the new working bitmap, so the
                    // rebuilt fragment sizes FL_ImageFinal from it and renders its masks on it.
                    Alisson.bitmap = Bitmap.createBitmap(bmap1);

                    RL_MagicEffect.setVisibility(View.VISIBLE);
                    RL_MagicEffect1.setVisibility(View.GONE);

                    imgMain.setVisibility(View.GONE);

                    imgEdit.setImageResource(R.drawable.ic_edit);
                    // Removing the listener stops imgMain from reacting to touches outside edit
                    // mode.
                    imgMain.setOnTouchListener(null);

                    RL_EditView.destroyDrawingCache();
                    try {
                        // Layers are removed before the fragment is replaced; the empty catch
                        // ignores failures here.
                        RL_MagicEffect.removeAllViews();
                        RL_MagicEffect1.removeAllViews();
                    } catch (Exception e) {
                    }
                    Handler handler = new Handler();
                    // After 200 ms the fragment is replaced by a new yeimi, whose FindControls
                    // reads the pip name again and reruns the whole pipeline on the edited bitmap.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                yeimi mainFragment = new yeimi();
                                fragmentManager.beginTransaction().replace(R.id.Container, mainFragment).commit();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 200);
                }
                break;

            case R.id.imgButtonImage:
                // Saving runs through SaveImage: the merge happens on the main thread, then the
                // screen changes.
                new SaveImage().execute();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the dialog, merges the current composition into Alisson.bitmap, then moves to the next
     * fragment.
     */
    private class SaveImage extends AsyncTask<Object, Integer, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            showProgress();
            try {
                // On the UI thread, which alone may read the view's size and drawing cache. A
                // failure here is only printed. onPostExecute still navigates on, with
                // Alisson.bitmap unchanged.
                mergeAndSave();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Object... params) {

            // No background work is done; the task only puts showProgress and the merge before the
            // dismissal and the fragment change.
            return null;
        }

        @Override
        protected void onPostExecute(String path) {

            super.onPostExecute(path);


            dismissProgress();

            // yuliza replaces this fragment in R.id.Container, the same container that onClick
            // uses.
            FragmentManager fragmentManager = getFragmentManager();
            yuliza photoEditorFiltersFragment = new yuliza();
            fragmentManager.beginTransaction().replace(R.id.Container, photoEditorFiltersFragment).commit();

        }
    }


    /**
     * Flattens RL_MagicEffect into a new ARGB_8888 bitmap of the view's laid-out size and makes it
     * the working bitmap. After the last entry that size is square, for example 1080×1080; a width
     * or height of 0 makes Bitmap.createBitmap throw.
     */
    public void mergeAndSave() {
        Bitmap bmOverlay = Bitmap.createBitmap(RL_MagicEffect.getWidth(), RL_MagicEffect.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        // Draws the view's drawing cache, enabled in FindControls, at the origin of the new
        // bitmap.
        canvas.drawBitmap(RL_MagicEffect.getDrawingCache(), 0, 0, null);
        // Assigned only after drawing has succeeded, so a failure above leaves the previous
        // working bitmap in place.
        Alisson.bitmap = bmOverlay;

        Log.i("TAG", "Image Created");
    }

    public static String readFileAsBase64String(String path) {

        String json = null;
        try {
            InputStream is = mContext.getAssets().open(path);

            // The buffer size comes from available(), and one read call fills it.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // replaceAll treats the trimmed stored text as a regular expression and removes every
        // match from the asset text.
        String co = appPrefs.getText().trim();

        return json.replaceAll(co, "");
    }

    /**
     * Scales the alpha of every pixel by opacity/255 and returns the result. A mutable input is
     * changed in place and returned; an immutable one is first copied into a mutable ARGB_8888
     * bitmap, leaving the input unchanged.
     */
    public static Bitmap adjustOpacity(Bitmap bitmap, int opacity) {
        Bitmap mutableBitmap = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        // Only the low 8 bits become the alpha, and the colour channels are 0: 128 gives
        // 0x80000000, and 300 gives 300 & 0xFF = 44.
        int colour = (opacity & 0xFF) << 24;
        // DST_IN keeps the bitmap's pixels and multiplies their alpha by the alpha of the drawn
        // colour. With 128, an opaque pixel ends at alpha 128 and a pixel at alpha 200 ends near
        // 100; 255 leaves alpha unchanged, and 0 clears it.
        canvas.drawColor(colour, PorterDuff.Mode.DST_IN);
        return mutableBitmap;
    }

    /**************************************
     * showProgress
     *************************************/
    public static void showProgress() {
        // Each call creates a new dialog on mContext that back presses and outside touches cannot
        // cancel; the static field then refers to this one.
        progress = new ProgressDialog(mContext);
        progress.setMessage("Please Wait ...");
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    /**************************************
     * dismissProgress
     *************************************/
    public static void dismissProgress() {
        // The dismissal runs 1000 ms later on the calling thread's Looper, and errors while
        // dismissing are ignored.
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        progress.dismiss();
                    } catch (Exception e) {

                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One field shared by the four animation helpers; each call replaces it before its listener
     * reads it back.
     */
    private static Animation animation;

    // animate the view out, then animate the other view in
    public static void flyOut(final View view, final View viewFlyIn) {
        // Hiding view and starting the second animation both happen in onAnimationEnd, so
        // viewFlyIn appears only after view has finished leaving.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation arg0) {

            }

            public void onAnimationRepeat(Animation arg0) {

            }

            public void onAnimationEnd(Animation arg0) {
                animation.setAnimationListener(null);
                view.clearAnimation();
                view.setVisibility(View.GONE);
                flyIn(viewFlyIn);
                viewFlyIn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Works like flyOut without a second view: it plays holder_bottom_back_fast and hides the view
     * when the animation ends.
     */
    public static void SingleflyOut(final View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation arg0) {

            }

            public void onAnimationRepeat(Animation arg0) {

            }

            public void onAnimationEnd(Animation arg0) {
                animation.setAnimationListener(null);
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Plays holder_bottom_fast without changing visibility; flyOut makes the view visible right
     * after starting it.
     */
    private static void flyIn(final View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation arg0) {

            }

            public void onAnimationRepeat(Animation arg0) {

            }

            public void onAnimationEnd(Animation arg0) {
                animation.setAnimationListener(null);
                view.clearAnimation();
            }
        });
    }

    /**
     * Plays holder_bottom_fast and sets the view visible only when the animation ends.
     */
    private static void SingleflyIn(final View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation arg0) {

            }

            public void onAnimationRepeat(Animation arg0) {

            }

            public void onAnimationEnd(Animation arg0) {
                animation.setAnimationListener(null);
                view.clearAnimation();
                view.setVisibility(View.VISIBLE);
            }
        });
    }


}
