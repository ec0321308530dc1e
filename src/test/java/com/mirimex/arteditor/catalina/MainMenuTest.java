/*
 * Robolectric tests of the main menu fragment in the launcher activity and of the More apps
 * screen. They check the menu's scroll margin, the privacy page and back navigation, and both
 * branches of the More apps button, which depend on Veronica's static lists. They also check
 * Lizeth's list, store links and buttons, and how the menu handles ad errors. Tests that fill the
 * static lists rely on the @After method to empty them again.
 */
package com.mirimex.arteditor.catalina;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.mirimex.arteditor.Isabel.Alisson;
import com.mirimex.arteditor.R;
import com.mirimex.arteditor.karen.luisa;
import com.mirimex.arteditor.karina.Lizeth;
import com.mirimex.arteditor.karina.katherine.Veronica;
import com.mirimex.arteditor.laura.daniela;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @After
    public void emptyPromotedApps() {
        // Only the two lists the tests add to are cleared; being static, their entries would
        // otherwise carry into the next test.
        Veronica.allAppsArrayList.clear();
        Veronica.withoutBannersArrayList.clear();
    }

    private static daniela launch() {
        daniela activity = Robolectric.buildActivity(daniela.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(daniela activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    @Test
    public void launchShowsMenuWithScrollMarginOfFivePercentOfWidth() {
        daniela activity = launch();
        assertTrue(shown(activity) instanceof MainMenuFragment);
        View scroll = activity.findViewById(R.id.Menu_Scroll);
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Integer arithmetic: a 480-pixel-wide display gives 480 * 5 / 100 = 24.
        assertEquals(width * 5 / 100, ((ViewGroup.MarginLayoutParams) scroll.getLayoutParams()).topMargin);
    }

    @Test
    public void privacyShowsPolicyAndBackReturnsToMenu() {
        daniela activity = launch();
        activity.findViewById(R.id.LL_Privacy).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof dania);

        // Back pops the policy page and shows the menu again.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MainMenuFragment);
    }

    @Test
    public void moreAppsWithNoPromotedAppOpensStorePage() {
        daniela activity = launch();
        activity.findViewById(R.id.menu_Ad).performClick();
        // With every promoted list empty, the button links straight to the store.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/"));
    }

    @Test
    public void moreAppsWithPromotedAppOpensLizethAndFinishesMenu() {
        // One promoted app is enough to switch the button to opening Lizeth.
        Veronica.withoutBannersArrayList.add(new luisa("Paint", "com.example.paint"));
        daniela activity = launch();
        activity.findViewById(R.id.menu_Ad).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Lizeth.class.getName(), next.getComponent().getClassName());
        // The extra's key and value are checked exactly as the menu sets them.
        assertEquals("onClick", next.getStringExtra("Exit Dialog"));
        // The menu's activity finishes itself, which is why Lizeth's Menu button starts it again.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lizethListsAppsOpensStorePageAndLeavesOrReturnsToMenu() {
        // Paint comes from the first list Lizeth reads and Draw from the last, so they become rows
        // 0 and 1.
        Veronica.allAppsArrayList.add(new luisa("Paint", "com.example.paint"));
        Veronica.withoutBannersArrayList.add(new luisa("Draw", "com.example.draw"));
        Lizeth lizeth = Robolectric.buildActivity(Lizeth.class).setup().get();
        ListView apps = lizeth.findViewById(R.id.listApps);
        assertEquals(2, apps.getAdapter().getCount());
        // Row 1 is Draw, so Draw's package ends the store link.
        apps.performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(lizeth);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.draw",
                shadow.getNextStartedActivity().getData().toString());

        lizeth.findViewById(R.id.btnMenu).performClick();
        assertEquals(daniela.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(lizeth.isFinishing());

        // A fresh screen, since the first one is already finishing.
        Lizeth other = Robolectric.buildActivity(Lizeth.class).setup().get();
        other.findViewById(R.id.btnExit).performClick();
        // Exit starts nothing and only finishes the screen.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    @Test
    public void nativeAdErrorFallsBackToAdMobOnlyForNativePlacement() {
        daniela activity = launch();
        MainMenuFragment menu = (MainMenuFragment) shown(activity);
        // The native ad view exists after launch even though no ad was loaded.
        assertNotNull(menu.nativeAdView);
        // No ad filled, so the slots stay as laid out: the banner slot empty, the placeholder alone.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.template_Container)).getChildCount());

        // Cleared so that any fallback built by onError would show up as a non-null view.
        menu.nativeAdView = null;
        // An error from an ad other than the native one builds no fallback.
        menu.onError(new InterstitialAd(activity, "other placement"), AdError.NO_FILL);
        assertNull(menu.nativeAdView);

        // Once the menu is gone, the fallback can't be built, and the error is dropped.
        activity.getSupportFragmentManager().beginTransaction().remove(menu).commit();
        // Runs the removal now, so the menu is detached before the next error arrives.
        activity.getSupportFragmentManager().executePendingTransactions();
        menu.onError(new NativeAd(activity, Alisson.BG_Native_KEY), AdError.NO_FILL);
        assertNull(menu.nativeAdView);
    }
}
