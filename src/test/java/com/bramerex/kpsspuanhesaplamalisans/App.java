package com.bramerex.kpsspuanhesaplamalisans;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** Drives the app as a person would: preferences, the bar, the boxes and the buttons. */
final class App {
    private App() {
    }

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /** Starts MainActivity after the first run, with the given settings keys set to the values. */
    static MainActivity start(Object... keysAndValues) {
        SharedPreferences.Editor editor = prefs().edit().clear().putInt("firstime", 1);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
        }
        editor.commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.body_container);
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Fills boxes by id, in pairs of id and text. */
    static void type(MainActivity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Types correct answers into both general tests and presses Hesapla. */
    static void calculate(MainActivity activity, String correct) {
        type(activity, R.id.gyD, correct, R.id.gyY, "0", R.id.gkD, correct, R.id.gkY, "0");
        click(activity, R.id.calcButton);
    }

    /** Score type to score, as the result screen lists them. */
    static Map<String, String> scores(MainActivity activity) {
        return cells(activity, R.id.secondGroup, R.id.puanTur, R.id.puan);
    }

    /** Area to "correct/wrong", as the result screen lists them. */
    static Map<String, String> areas(MainActivity activity) {
        Map<String, String> wrong = cells(activity, R.id.firstGroup, R.id.alanTur, R.id.yanlisText);
        Map<String, String> areas = cells(activity, R.id.firstGroup, R.id.alanTur, R.id.dogruText);
        for (Map.Entry<String, String> e : areas.entrySet()) {
            e.setValue(e.getValue() + "/" + wrong.get(e.getKey()));
        }
        return areas;
    }

    private static Map<String, String> cells(MainActivity activity, int group, int key, int value) {
        ViewGroup layout = activity.findViewById(group);
        Map<String, String> cells = new LinkedHashMap<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            cells.put(((TextView) layout.getChildAt(i).findViewById(key)).getText().toString(),
                    ((TextView) layout.getChildAt(i).findViewById(value)).getText().toString());
        }
        return cells;
    }
}
