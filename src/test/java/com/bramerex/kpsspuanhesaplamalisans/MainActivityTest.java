/*
 * Launches MainActivity through Robolectric directly instead of App.start, so the first launch
 * sees no firstime key and opens settings. The second launch in the same test opens the score
 * screen, which shows the key was stored by then. The bar is then pressed in turn, and each press
 * replaces the shown fragment.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartOpensSettingsThenScoreScreenAndTheBarSwitchesScreens() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(App.shown(first) instanceof SearchFragment);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(App.shown(next) instanceof HomeFragment);
        App.click(next, R.id.recordsButton);
        assertTrue(App.shown(next) instanceof LikeFragment);
        App.click(next, R.id.settingsButton);
        assertTrue(App.shown(next) instanceof SearchFragment);
        App.click(next, R.id.homeButton);
        assertTrue(App.shown(next) instanceof HomeFragment);
    }

    @Test
    public void scoreScreenLoadsAnInterstitialAndHesaplaShowsIt() {
        MainActivity activity = App.start();
        // Clearing the log first leaves only what this click writes. show logs nothing without a
        // prior load, so one line proves the score screen loaded an ad.
        ShadowLog.clear();
        App.click(activity, R.id.calcButton);
        assertTrue(App.shown(activity) instanceof ResultFragment);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
