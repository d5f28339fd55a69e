/*
 * Checks the score screen from typed answers to the result grid. App.start clears preferences,
 * writes the given settings keys and launches past the first run. App.type and App.calculate fill
 * the boxes and press Hesapla, then App.scores and App.areas read the grid back as
 * insertion-ordered maps. Because those maps keep grid order, comparing their toString checks both
 * the values and the order of the rows. The enabled settings decide which extra rows appear, so
 * each test starts with its own key set.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

    @Test
    public void fortyCorrectInBothGeneralTestsGivesP1ToP3AndGeriGoesBack() {
        MainActivity activity = App.start();
        App.calculate(activity, "40");

        // Forty correct and none wrong in both tests gives these three values to three decimals.
        assertEquals("{P1=82.941, P2=82.954, P3=82.967}", App.scores(activity).toString());
        assertEquals("{Genel Yetenek=40/0, Genel Kültür=40/0}", App.areas(activity).toString());
        App.click(activity, R.id.backButton);
        assertTrue(App.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void p26AndP46NeedMuhasebeNotMaliye() {
        MainActivity activity = App.start("iktisat", 1, "isletme", 1, "muhasebe", 1);
        App.calculate(activity, "40");
        assertTrue(App.scores(activity).keySet().containsAll(Arrays.asList("P26", "P46")));

        // start clears the preferences first, so this run has maliye in place of muhasebe with no
        // muhasebe key left over.
        activity = App.start("iktisat", 1, "isletme", 1, "maliye", 1);
        App.calculate(activity, "40");
        assertFalse(App.scores(activity).containsKey("P26"));
        assertFalse(App.scores(activity).containsKey("P46"));
    }

    @Test
    public void ydsAndOabtBranchAddP120AndP121UnderEgitimBilimleri() {
        MainActivity activity = App.start("egitim", 1, "yds", 1, "oabt", 3);
        App.type(activity, R.id.egitimD, "60", R.id.oabtD, "50", R.id.ydsD, "80", R.id.ydsY, "5");
        App.calculate(activity, "40");

        Map<String, String> scores = App.scores(activity);
        // P10 comes with Eğitim Bilimleri, and P120 and P121 appear only with yds and oabt also
        // set.
        assertEquals("[P1, P2, P3, P10, P120, P121]", scores.keySet().toString());
        // P120 is half the YDS score (80 correct give 100) and half P10.
        assertEquals((100 + Double.parseDouble(scores.get("P10"))) / 2, Double.parseDouble(scores.get("P120")), 0.001);
        assertEquals("{Genel Yetenek=40/0, Genel Kültür=40/0, Eğitim Bilimleri=60/0, OABT=50/0, YDS/E-YDS=80/5}",
                App.areas(activity).toString());

        // Without egitim, the yds and oabt keys add no rows and only the general scores remain.
        activity = App.start("yds", 1, "oabt", 3);
        App.calculate(activity, "40");
        assertEquals("[P1, P2, P3]", App.scores(activity).keySet().toString());
    }

    @Test
    public void emptyBoxCountsAsZeroAndTemizleClearsEveryBox() {
        MainActivity activity = App.start("hukuk", 1);
        App.type(activity, R.id.gyD, "40", R.id.hukukD, "30", R.id.hukukY, "8");
        App.click(activity, R.id.resetButton);
        for (int id : new int[]{R.id.gyD, R.id.hukukD, R.id.hukukY}) {
            assertEquals("", ((EditText) activity.findViewById(id)).getText().toString());
        }

        App.type(activity, R.id.gyD, "40");
        // Only gyD is refilled. The empty boxes are read as zero, and Hukuk still adds P4.
        App.click(activity, R.id.calcButton);
        assertEquals("{Genel Yetenek=40/0, Genel Kültür=0/0, Hukuk=0/0}", App.areas(activity).toString());
        assertEquals("[P1, P2, P3, P4]", App.scores(activity).keySet().toString());
    }

    @Test
    public void gridAdaptersRenderScoreAndAreaCells() {
        MainActivity activity = App.start();
        // A null convertView makes the adapter build a new cell, and position 1 takes the second
        // pair of arrays.
        View score = new GridAdapter(activity, new String[]{"P1", "P2"}, new String[]{"82.941", "82.954"})
                .getView(1, null, null);
        assertEquals("P2 82.954", text(score, R.id.puanTur) + " " + text(score, R.id.puan));
        View area = new GridAdapter1(activity, new String[]{"Genel Yetenek"}, new String[]{"40"}, new String[]{"3"})
                .getView(0, null, null);
        assertEquals("Genel Yetenek 40 3", text(area, R.id.alanTur) + " " + text(area, R.id.dogruText) + " "
                + text(area, R.id.yanlisText));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
