/*
 * Saves results and checks the records list. save calculates, presses Kaydet and answers the
 * confirmation dialog: Hayır stays on the result screen and Evet moves to the records screen. The
 * helpers read rows by asking the list's adapter for a view at a position, not from what the
 * ListView has laid out. Long presses go straight to the list's long-click listener, and the
 * delete dialog is answered the same way as the save dialog.
 */
package com.bramerex.kpsspuanhesaplamalisans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** Calculates, presses Kaydet and answers custom_dialog3 with Evet or Hayır. */
    private static void save(MainActivity activity, String correct, boolean evet) {
        App.calculate(activity, correct);
        App.click(activity, R.id.saveButton);
        answer(evet);
    }

    private static void answer(boolean evet) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 answers Evet and button2 Hayır. Idling lets the resulting fragment change or
        // deletion finish before anything is asserted.
        dialog.findViewById(evet ? R.id.button1 : R.id.button2).performClick();
        App.idle();
    }

    private static ListView records(MainActivity activity) {
        return activity.findViewById(R.id.records);
    }

    private static String row(MainActivity activity, int position, int id) {
        ListView list = records(activity);
        // Building the row through the adapter works even when the ListView has not laid out any
        // children.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void longPress(MainActivity activity, int position) {
        ListView list = records(activity);
        // The listener is called with a null view and id 0, so only the position identifies the
        // record here.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
    }

    @Test
    public void kaydetStoresEachResultOnceAndTheRecordsScreenListsThem() {
        MainActivity activity = App.start();
        save(activity, "40", false);
        assertTrue(App.shown(activity) instanceof ResultFragment);
        // Kaydet is disabled after one save, so the same result can't be stored twice.
        assertFalse(activity.findViewById(R.id.saveButton).isEnabled());

        // Back returns to the score screen, where the boxes are filled again, this time with 30.
        App.click(activity, R.id.backButton);
        save(activity, "30", true);
        assertTrue(App.shown(activity) instanceof LikeFragment);
        assertEquals(2, records(activity).getAdapter().getCount());
        // Rows keep the order they were saved in, and the first saved record shows id 1.
        assertEquals("1", row(activity, 0, R.id.book_id_txt));
        // Each area is written as name (correct/wrong) followed by a space and a comma, so the
        // text ends with a trailing space.
        assertEquals("Genel Yetenek (40/0) ,Genel Kültür (40/0) ", row(activity, 0, R.id.book_title_txt));
        assertEquals("P1 (82.941) ,P2 (82.954) ,P3 (82.967) ", row(activity, 0, R.id.book_author_txt));
        assertEquals("Genel Yetenek (30/0) ,Genel Kültür (30/0) ", row(activity, 1, R.id.book_title_txt));
    }

    @Test
    public void longPressDeletesThatRecordOnlyAfterEvet() {
        MainActivity activity = App.start();
        save(activity, "40", false);
        App.click(activity, R.id.backButton);
        save(activity, "30", true);

        longPress(activity, 0);
        // The message names the record by its id before anything is deleted.
        assertEquals("1 Numaralı Puan Kaydını Silmek İstiyor Musunuz?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgText)).getText().toString());
        answer(false);
        assertEquals(2, records(activity).getAdapter().getCount());

        longPress(activity, 0);
        answer(true);
        assertEquals(1, records(activity).getAdapter().getCount());
        // The row left is the 30-correct result, so the pressed position is the one removed.
        assertEquals("Genel Yetenek (30/0) ,Genel Kültür (30/0) ", row(activity, 0, R.id.book_title_txt));
    }

    @Test
    public void tumunuSilDeletesEveryRecordAndTheEmptyListSaysSo() {
        MainActivity activity = App.start();
        save(activity, "40", true);
        assertEquals(1, records(activity).getAdapter().getCount());

        App.click(activity, R.id.deleteAllButton);
        assertTrue(App.shown(activity) instanceof LikeFragment);
        assertEquals(0, records(activity).getAdapter().getCount());
        // With the list empty, the records screen says so in a toast.
        assertEquals("Kayıtlı Puan Bulunmamaktadır", ShadowToast.getTextOfLatestToast());
    }
}
