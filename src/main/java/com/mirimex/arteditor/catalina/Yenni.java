/*
 * First editing screen: a button opens the system picker for any image, and the pick comes back in
 * onActivityResult. The photo is decoded into Alisson.Original. Its centred square is then cut out
 * and scaled to the display width into Alisson.bitmap. Finally the fragment puts yeimi into
 * R.id.Container. Later screens read both bitmaps from Alisson, so this flow has to finish before
 * they run.
 */
package com.mirimex.arteditor.catalina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.Jeimy.EdnaRochaRubiano.yeimi;
import com.mirimex.arteditor.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asks for a photo. The chosen photo becomes Alisson.Original, its centred square scaled to the
 * screen width becomes Alisson.bitmap, and the effect screen opens on it in R.id.Container.
 */
public class Yenni extends Fragment implements View.OnClickListener {

    /**
     * onActivityResult checks this code to tell the picker's reply apart from other results.
     */
    private static final int PICK_PHOTO = 1;

    View btnChoosePhoto;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yenni_fragment, container, false);
        btnChoosePhoto = rootView.findViewById(R.id.btnChoosePhoto);
        btnChoosePhoto.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picker is started from the fragment, so its result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request leaves all the shared state as it was.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK) {
            return;
        }
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null for data it cannot read as an image.
            Alisson.Original = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            // The method stops before cropping, so Alisson.bitmap keeps its previous picture and
            // the screen does not change.
            return;
        }
        int width = Alisson.Original.getWidth();
        int height = Alisson.Original.getHeight();
        // For a 4000x3000 photo, side is 3000, and the crop starts at x = (4000 - 3000) / 2 = 500
        // and y = 0, which keeps the middle 3000x3000.
        int side = Math.min(width, height);
        Bitmap square = Bitmap.createBitmap(Alisson.Original, (width - side) / 2, (height - side) / 2, side, side);
        // The square is scaled to the display width in both directions, so a screen 1080 pixels
        // wide gives a 1080x1080 bitmap; filter=true smooths the scaling.
        int displayWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        Alisson.bitmap = Bitmap.createScaledBitmap(square, displayWidth, displayWidth, true);

        // The button is hidden because the next screen takes over the container.
        btnChoosePhoto.setVisibility(View.GONE);
        // The effect screen replaces itself in R.id.Container through this same manager.
        getFragmentManager().beginTransaction().replace(R.id.Container, new yeimi()).commitAllowingStateLoss();
    }
}
