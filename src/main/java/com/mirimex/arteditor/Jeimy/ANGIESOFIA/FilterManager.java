/*
 * Supplies the fixed catalogue of local filters through one lazily created instance. Callers get
 * the instance with getInst and then call getLocalFilters, which builds a new list of FilterItem
 * entries. Each entry pairs a title and a Lady.FilterType with a raw resource id and a degree of
 * 0. The instance holds no state, so every call returns the same content.
 */
package com.mirimex.arteditor.Jeimy.ANGIESOFIA;

import com.mirimex.arteditor.Lady;
import com.mirimex.arteditor.R;

import java.util.ArrayList;
import java.util.List;

public class FilterManager {

    /**
     * Set lazily by getInst and never reset afterwards.
     */
    private static FilterManager mInstance;

    /**
     * Double-checked creation: the unsynchronized first test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static FilterManager getInst() {
        if (mInstance == null) {
            synchronized (FilterManager.class) {
                if (mInstance == null) {
                    mInstance = new FilterManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private so that getInst is the only way to obtain a FilterManager.
     */
    private FilterManager() {
    }

    /**
     * Builds a fresh ArrayList on each call, so a caller that adds, removes or reorders entries
     * changes only its own copy; entries keep the order they are added below, with the NORMAL
     * entry first.
     */
    public List<FilterItem> getLocalFilters() {

        List<FilterItem> filters = new ArrayList<>();
        // The NORMAL entry carries the same afterglow raw resource as the entry after it; only its
        // type tells the two apart.
        filters.add(new FilterItem("1", Lady.FilterType.NORMAL, 0, R.raw.afterglow));
        // Every ACV_ type below is paired with the raw resource of the same name, and every degree
        // is 0.
        filters.add(new FilterItem("2", Lady.FilterType.ACV_afterglow, 0, R.raw.afterglow));
        filters.add(new FilterItem("3", Lady.FilterType.ACV_alice_in_wonderland, 0, R.raw.alice_in_wonderland));
        filters.add(new FilterItem("4", Lady.FilterType.ACV_ambers, 0, R.raw.ambers));
        filters.add(new FilterItem("5", Lady.FilterType.ACV_august_march, 0, R.raw.august_march));
        filters.add(new FilterItem("6", Lady.FilterType.ACV_aurora, 0, R.raw.aurora));
        filters.add(new FilterItem("7", Lady.FilterType.ACV_blood_orange, 0, R.raw.blood_orange));
        filters.add(new FilterItem("8", Lady.FilterType.ACV_blue_poppies, 0, R.raw.blue_poppies));
        filters.add(new FilterItem("9", Lady.FilterType.ACV_carousel, 0, R.raw.carousel));
        filters.add(new FilterItem("10", Lady.FilterType.ACV_cold_desert, 0, R.raw.cold_desert));
        filters.add(new FilterItem("11", Lady.FilterType.ACV_cold_heart, 0, R.raw.cold_heart));
        filters.add(new FilterItem("12", Lady.FilterType.ACV_digital_film, 0, R.raw.digital_film));
        filters.add(new FilterItem("13", Lady.FilterType.ACV_documentary, 0, R.raw.documentary));
        filters.add(new FilterItem("14", Lady.FilterType.ACV_electric, 0, R.raw.electric));
        filters.add(new FilterItem("15", Lady.FilterType.ACV_ghosts_in_your_head, 0, R.raw.ghosts_in_your_head));
        filters.add(new FilterItem("16", Lady.FilterType.ACV_good_luck_charm, 0, R.raw.good_luck_charm));
        filters.add(new FilterItem("17", Lady.FilterType.ACV_green_envy, 0, R.raw.green_envy));
        filters.add(new FilterItem("18", Lady.FilterType.ACV_humming_bees, 0, R.raw.humming_bees));
        filters.add(new FilterItem("19", Lady.FilterType.ACV_hummingbirds, 0, R.raw.hummingbirds));
        filters.add(new FilterItem("20", Lady.FilterType.ACV_kiss_kiss, 0, R.raw.kiss_kiss));
        filters.add(new FilterItem("21", Lady.FilterType.ACV_left_hand_blues, 0, R.raw.left_hand_blues));
        filters.add(new FilterItem("22", Lady.FilterType.ACV_light_parades, 0, R.raw.light_parades));
        filters.add(new FilterItem("23", Lady.FilterType.ACV_lullabye, 0, R.raw.lullabye));
        filters.add(new FilterItem("24", Lady.FilterType.ACV_midnight_hour, 0, R.raw.midnight_hour));
        filters.add(new FilterItem("25", Lady.FilterType.ACV_moth_wings, 0, R.raw.moth_wings));
        filters.add(new FilterItem("26", Lady.FilterType.ACV_old_postcards, 0, R.raw.old_postcards));
        filters.add(new FilterItem("27", Lady.FilterType.ACV_old_postcards_ii, 0, R.raw.old_postcards_ii));
        filters.add(new FilterItem("28", Lady.FilterType.ACV_peacock_feathers, 0, R.raw.peacock_feathers));
        filters.add(new FilterItem("29", Lady.FilterType.ACV_pistol, 0, R.raw.pistol));
        filters.add(new FilterItem("30", Lady.FilterType.ACV_ragdoll, 0, R.raw.ragdoll));
        filters.add(new FilterItem("31", Lady.FilterType.ACV_rivers_and_rain, 0, R.raw.rivers_and_rain));
        filters.add(new FilterItem("32", Lady.FilterType.ACV_rose_thorns_one, 0, R.raw.rose_thorns_one));
        filters.add(new FilterItem("33", Lady.FilterType.ACV_rose_thorns_two, 0, R.raw.rose_thorns_two));
        filters.add(new FilterItem("34", Lady.FilterType.ACV_set_you_free, 0, R.raw.set_you_free));
        filters.add(new FilterItem("34", Lady.FilterType.ACV_snow_white, 0, R.raw.snow_white));
        filters.add(new FilterItem("34", Lady.FilterType.ACV_sparks, 0, R.raw.sparks));
        filters.add(new FilterItem("35", Lady.FilterType.ACV_toes_in_the_ocean, 0, R.raw.toes_in_the_ocean));
        filters.add(new FilterItem("36", Lady.FilterType.ACV_twin_lungs, 0, R.raw.twin_lungs));
        filters.add(new FilterItem("37", Lady.FilterType.ACV_tz_curves_s, 0, R.raw.tz_curves_s));
        filters.add(new FilterItem("39", Lady.FilterType.ACV_wild_at_heart, 0, R.raw.wild_at_heart));
        filters.add(new FilterItem("40", Lady.FilterType.ACV_window_warmth, 0, R.raw.window_warmth));
        filters.add(new FilterItem("41", Lady.FilterType.ACV_daisyspell, 0, R.raw.daisyspell));
        filters.add(new FilterItem("42", Lady.FilterType.ACV_goldvase, 0, R.raw.goldvase));
        filters.add(new FilterItem("44", Lady.FilterType.ACV_lemonpell, 0, R.raw.lemonpell));
        filters.add(new FilterItem("45", Lady.FilterType.ACV_oldpoppy, 0, R.raw.oldpoppy));
        filters.add(new FilterItem("46", Lady.FilterType.ACV_ivorybow, 0, R.raw.ivorybow));
        // Returns 46 entries; the title is a string label and not the list position, so look
        // entries up by type rather than by title.
        return filters;
    }
}
