/*
 * Menu screen that lays out the start, my-work, privacy and more-apps buttons and fills the screen
 * with ads. onCreateView starts a Facebook native ad, binds the views and builds an AdMob banner
 * in FindControls, then sizes the scroll area. The class is itself the native ad's listener, so
 * onAdLoaded shows the rendered ad and onError swaps in an AdMob native express ad in the same
 * container. onClick routes taps to fragments or activities, and onDestroy releases the ads.
 */
package com.mirimex.arteditor.catalina;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.Isabel.sandra;
import com.mirimex.arteditor.R;
import com.mirimex.arteditor.karen.luisa;
import com.mirimex.arteditor.karina.Lizeth;
import com.mirimex.arteditor.karina.katherine.Veronica;
import com.mirimex.arteditor.laura.Diana;
import com.mirimex.arteditor.laura.daniela;
import com.mirimex.arteditor.paula.Paola;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the four menu views and as the Facebook ad listener; in the
 * ad callbacks only the native placement changes the screen.
 */
public class MainMenuFragment extends Fragment implements View.OnClickListener, InterstitialAdListener {

    ImageView  menu_Ad ,addImage;
    NativeExpressAdView nativeAdView;
    /**
     * Static, so it is shared by every instance of this fragment; onDestroy destroys and nulls it.
     */
    public static NativeAd nativeAd;
    /**
     * Screen size in pixels, filled by SizeMenu; only width feeds the layout.
     */
    int width, DisplayHeight;
    LinearLayout LL_Main_Menu;
    LinearLayout LL_Start, LL_MyWork, LL_Privacy;
    ScrollView Menu_Scroll;
    RelativeLayout adViewContainer;
    com.google.android.gms.ads.AdView adView;
    LinearLayout template_Container;
    ArrayList<luisa> appDataBeansArrayList;
    GridLayoutManager gridLayoutManager;
    RecyclerView AppAddRecyclerView;
    Paola databaseAdapter;
    public MainMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        FacebookSdk.sdkInitialize(getActivity());
        AppEventsLogger.activateApp(getActivity());
        AdSettings.addTestDevice(Alisson.TestDeviceFB);
        // The native ad load begins before FindControls binds addImage and template_Container,
        // which onAdLoaded and onError use to show the result.
        nativeAd = new NativeAd(getActivity(), Alisson.BG_Native_KEY);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
        // Any exception from the audience load, the view lookup or the sizing is printed and the
        // view is still returned, so views meant to be bound after the failing step stay null.
        try {
            sandra.loadADAudience();
            FindControls(rootView);
            SizeMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void FindControls(View rootView) {
        LL_Main_Menu = rootView.findViewById(R.id.LL_Main_Menu);
        LL_Start = rootView.findViewById(R.id.LL_Start);
        LL_MyWork = rootView.findViewById(R.id.LL_MyWork);
        LL_Privacy = rootView.findViewById(R.id.LL_Privacy);
        Menu_Scroll=rootView.findViewById(R.id.Menu_Scroll);
        menu_Ad = rootView.findViewById(R.id.menu_Ad);
        addImage=rootView.findViewById(R.id.addImage);
        AppAddRecyclerView=rootView.findViewById(R.id.AppAddRecyclerView);
        template_Container = rootView.findViewById(R.id.template_Container);
        // All four clickable views share onClick, which tells them apart by id.
        LL_Start.setOnClickListener(this);
        LL_MyWork.setOnClickListener(this);
        LL_Privacy.setOnClickListener(this);
        menu_Ad.setOnClickListener(this);

        try {
            adViewContainer=rootView.findViewById(R.id.adViewContainer);
            // The banner is built in code and kept out of the layout until a load succeeds;
            // onAdLoaded then clears the container before adding it, so a repeated load does not
            // stack a second copy.
            adView = new com.google.android.gms.ads.AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(Alisson.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Alisson.TestDeviceID).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        adViewContainer.removeAllViews();
                        adViewContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {

        }
    }
    /**
     * Only a failed Facebook native placement triggers the AdMob fallback; errors for other
     * placements are ignored.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        if (ad.getPlacementId().equals(Alisson.BG_Native_KEY)) {
            // Native ad failed to load
            Log.e("Native Ad", "Error");
            try {
                nativeAdView = new NativeExpressAdView(getActivity());
                nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Fixed 360 by 320 size for the fallback ad, in dp as AdSize takes it.
                nativeAdView.setAdSize(new AdSize(360, 320));
                nativeAdView.setAdUnitId(Alisson.AM_NATIVE_BIG_HOME);
                AdRequest request=new AdRequest.Builder().addTestDevice(Alisson.TestDeviceID).build();
                nativeAdView.loadAd(request);
                nativeAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            // Hides the addImage view and replaces whatever the container holds
                            // with the fallback ad.
                            addImage.setVisibility(View.GONE);
                            template_Container.removeAllViews();
                            template_Container.addView(nativeAdView);
                            Log.e("NativeAddStatus","Loded");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                    }
                });
            } catch (Exception e) {
                // No fallback when the view can't be built, for example once the menu is gone.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Unlike the fallback, this appends to template_Container without clearing it first, using
        // the static nativeAd rendered with the HEIGHT_300 template.
        if (ad.getPlacementId().equals(Alisson.BG_Native_KEY)) {
            // Native ad finished downloading all assets
            View adLayout = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);

            Log.e("Native Ad", "Loaded");
            addImage.setVisibility(View.GONE);
            // Add the Native Ad View to your ad container.
            template_Container.addView(adLayout);

        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    private void SizeMenu() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        DisplayHeight = display.getHeight();

        // Top margin of the menu scroll is 5% of the screen width
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Integer arithmetic: on a 1080 px wide screen 1080*5 = 5400, and /100 gives 54 px;
        // multiplying first keeps the result from rounding to 0, as 5/100 alone would.
        params.setMargins(0, width * 5 / 100, 0, 0);
        Menu_Scroll.setLayoutParams(params);

    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager = getFragmentManager();
        switch (v.getId()) {
            case R.id.menu_Ad:
                // When all four Veronica lists are empty it falls back to Alisson.moreApps; if any
                // list holds entries it opens Lizeth with an "Exit Dialog" extra of "onClick",
                // plays the slide transition and finishes the activity held in daniela.activity.
                if (Veronica.allAppsArrayList.size() == 0 && Veronica.withBannersArrayList.size() == 0 && Veronica.commonAllAppsArrayList.size() == 0 && Veronica.withoutBannersArrayList.size() == 0) {
                    Alisson.moreApps(getActivity());
                } else {
                    Intent i = new Intent(getActivity(), Lizeth.class);
                    i.putExtra("Exit Dialog", "onClick");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    daniela.activity.finish();
                }

                break;
            case R.id.LL_Start:
                Yenni shapeFragment = new Yenni();
                // Replacing inside MainContainer and adding to the back stack lets Back return to
                // this menu; the privacy case below does the same.
                fragmentManager.beginTransaction().replace(R.id.MainContainer, shapeFragment).addToBackStack(null).commit();
                break;
            case R.id.LL_MyWork:
                // My-work opens a separate Diana activity rather than a fragment, and the current
                // activity is not finished, so this menu stays beneath it.
                Intent workactivity = new Intent(getActivity(), Diana.class);
                startActivity(workactivity);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.LL_Privacy:
                dania privacyPolicyFragment = new dania();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;

        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Only logs; neither placement check changes any state.
        if (ad.getPlacementId().equals(Alisson.BG_Interstitial_KEY)) {
            Log.e("Interstitial Ad", "Displayed");

        }
        else if (ad.getPlacementId().equals(Alisson.BG_Native_KEY)) {
            Log.e("Native Ad", "Displayed");
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Releases the ads, which hold the activity and, as the native ad's listener, this fragment.
     */
    @Override
    public void onDestroy() {
        // nativeAd is static, so nulling it here also clears it for any other instance of this
        // fragment.
        nativeAd.destroy();
        nativeAd = null;
        adView.destroy();
        // nativeAdView exists only after onError has built the fallback, hence the null check.
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
        super.onDestroy();
    }
}
