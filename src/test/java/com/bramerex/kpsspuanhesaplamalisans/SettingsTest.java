/*
 * Drives the settings screen and checks the stored preferences and the rows the score screen then
 * shows. Each test starts through App.start, so the preferences are empty apart from firstime. The
 * first test clicks all eleven switches and then checks all eleven keys read 1, which proves the
 * set of keys written but not which switch writes which key. The second test shows that switch3
 * controls the spinner and switch13 and resets their keys when it is turned off.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final int[] SWITCHES = {R.id.switch4, R.id.switch5, R.id.switch6, R.id.switch7, R.id.switch8,
            R.id.switch9, R.id.switch10, R.id.switch12, R.id.switch11, R.id.switch3, R.id.switch13};
    private static final String[] KEYS = {"hukuk", "iktisat", "isletme", "maliye", "muhasebe",
            "ekonomi", "istatistik", "kamu", "uluslararasi", "egitim", "yds"};

    @Test
    public void switchesAreKeptShownOnReopenAndTheScoreScreenShowsTheirRows() {
        MainActivity activity = App.start();
        App.click(activity, R.id.settingsButton);
        App.click(activity, R.id.switch4);
        assertEquals("Hukuk Aktif!", ShadowToast.getTextOfLatestToast());
        // The loop starts at 1 because switch4 was already clicked to check its toast.
        for (int i = 1; i < SWITCHES.length; i++) {
            App.click(activity, SWITCHES[i]);
        }
        ((Spinner) activity.findViewById(R.id.oabt_spinner)).setSelection(5);
        // Idling lets the spinner's selection callback run before the preferences are read.
        App.idle();
        for (String key : KEYS) {
            // Passing the key as the message names the setting that failed.
            assertEquals(key, 1, App.prefs().getInt(key, 0));
        }

        App.click(activity, R.id.homeButton);
        // Reopening settings builds a new fragment, so the checked states and spinner position
        // must come back from the preferences.
        App.click(activity, R.id.settingsButton);
        for (int id : SWITCHES) {
            assertTrue(((Switch) activity.findViewById(id)).isChecked());
        }
        assertEquals(5, ((Spinner) activity.findViewById(R.id.oabt_spinner)).getSelectedItemPosition());

        App.click(activity, R.id.homeButton);
        // These five rows are shown on the score screen only because their settings are on.
        for (int id : new int[]{R.id.hukukLayout, R.id.kamuLayout, R.id.egitimLayout, R.id.oabtLayout, R.id.ydsLayout}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void turningEgitimBilimleriOffResetsOabtAndYds() {
        MainActivity activity = App.start();
        App.click(activity, R.id.settingsButton);
        // The OABT spinner is hidden until egitim is turned on.
        assertEquals(View.GONE, activity.findViewById(R.id.spinnerLayout).getVisibility());
        App.click(activity, R.id.switch3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinnerLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.switch13).getVisibility());
        ((Spinner) activity.findViewById(R.id.oabt_spinner)).setSelection(2);
        App.idle();
        App.click(activity, R.id.switch13);

        App.click(activity, R.id.switch3);
        assertEquals(View.GONE, activity.findViewById(R.id.spinnerLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.switch13).getVisibility());
        for (String key : new String[]{"egitim", "oabt", "yds", "oabtSpinner"}) {
            // The default of -1 tells a stored 0 apart from a missing key.
            assertEquals(key, 0, App.prefs().getInt(key, -1));
        }
        App.click(activity, R.id.homeButton);
        assertEquals(View.GONE, activity.findViewById(R.id.egitimLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.oabtLayout).getVisibility());
    }
}
