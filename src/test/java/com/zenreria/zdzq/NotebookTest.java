/*
 * Uses the notebook as a user would: adds, reopens, edits and deletes notes on NoteBookActivity
 * and NoteActivity, checking the order on screen and the Tab3Model rows in LitePal. The list
 * screen is held in an ActivityController so that pause() and resume() can be driven by hand; the
 * test expects the list to reload on resume after a note is saved or changed. The first note also
 * passes the storage-access dialog, the settings screen and the image picker, and its picked Uri
 * must outlast a later edit.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Screens.click;
import static com.zenreria.zdzq.Screens.clickItem;
import static com.zenreria.zdzq.Screens.next;
import static com.zenreria.zdzq.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.shxcp.sudmz.mjzmtkum.R;
import com.zenreria.zdzq.activty.NoteActivity;
import com.zenreria.zdzq.activty.NoteBookActivity;
import com.zenreria.zdzq.entity.Tab3Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotebookTest {

    /**
     * Fills the content field and presses the top bar's right button, which saves: after a save
     * the note screen finishes, and with empty content it shows the 请输入内容 tip instead.
     */
    private static void write(NoteActivity note, String text) {
        ((EditText) note.findViewById(R.id.content)).setText(text);
        note.findViewById(R.id.topbar_right_btn).performClick();
    }

    @Test
    public void addsEditsAndDeletesNotes() {
        // Access starts denied, so adding an image goes through the reason dialog and the settings
        // screen.
        Screens.allowAllFilesAccess(false);
        // Built with a controller rather than Screens.open so that pause().resume() can be called
        // below to refresh the list.
        ActivityController<NoteBookActivity> controller = Robolectric.buildActivity(NoteBookActivity.class).setup();
        NoteBookActivity book = controller.get();
        assertTrue(texts(book).containsAll(List.of("笔记本", "暂无内容")));

        click(book, "添加");
        NoteActivity note = next(book, NoteActivity.class);
        Date now = new Date();
        // The date shows as two texts, the day (dd, e.g. 07) and month.year (MM.yyyy), both
        // formatted here with the default locale.
        assertTrue(texts(note).containsAll(List.of(new SimpleDateFormat("dd").format(now), new SimpleDateFormat("MM.yyyy").format(now))));
        // the image: storage access is asked for with the reason, granted on the settings screen, then one image is picked
        click(note, "添加图片");
        assertTrue(Screens.lastDialog().contains("需要获取存取权限，用于选择图片"));
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(note).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        Screens.allowAllFilesAccess(true);
        // Settings answers RESULT_CANCELED while access is now on, and the note screen is expected
        // to start the image picker next.
        shadowOf(note).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent picker = shadowOf(note).getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        // The picked Uri comes back as the result's data; it is stored with the note and checked
        // again after the edit.
        shadowOf(note).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/cover.png")));
        write(note, "第一篇");
        assertTrue(note.isFinishing());

        click(book, "添加");
        write(next(book, NoteActivity.class), "第二篇");
        // The list refreshes on resume and lists newest first, so 第二篇 comes before 第一篇.
        controller.pause().resume();
        Screens.idle();
        assertTrue(String.join("", texts(book)).matches(".*第二篇.*第一篇.*"));

        // opening the older note of the same day shows it, with its image; the edit replaces it alone
        RecyclerView list = book.findViewById(R.id.list);
        // Position 1 is the older note, 第一篇.
        clickItem(list, 1, false);
        note = next(book, NoteActivity.class);
        assertEquals("第一篇", ((EditText) note.findViewById(R.id.content)).getText().toString());
        write(note, "第一篇改");
        controller.pause().resume();
        // After the edit the changed note is listed ahead of 第二篇, and its row still holds the
        // image Uri.
        assertTrue(String.join("", texts(book)).matches(".*第一篇改.*第二篇.*"));
        assertEquals("content://media/images/cover.png", LitePal.where("content=?", "第一篇改").find(Tab3Model.class).get(0).getImg());
        // emptying a note that has no image shows the tip and keeps the note
        clickItem(list, 1, false);
        write(next(book, NoteActivity.class), "");
        assertTrue(Screens.lastDialog().contains("请输入内容"));
        controller.pause().resume();
        assertTrue(texts(book).contains("第二篇"));

        // Clears started intents so that the null check at the end proves the long press started
        // nothing.
        shadowOf(book.getApplication()).clearNextStartedActivities();
        // A real long press through touch events; the dialog's negative button keeps the note, the
        // positive one deletes it and leaves one row.
        clickItem(list, 1, true);
        assertTrue(Screens.lastDialog().contains("确定删除吗?"));
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(texts(book).contains("第二篇"));
        clickItem(list, 1, true);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(texts(book).contains("第二篇"));
        assertEquals(1, LitePal.order("id").find(Tab3Model.class).size());
        // a long press asks to delete and opens no note
        assertNull(shadowOf(book).getNextStartedActivity());
    }

    @Test
    public void savingAnEmptyNoteShowsTheTipAndStoresNothing() {
        // Opened alone with nothing typed, saving keeps the screen open and stores no row.
        NoteActivity note = Screens.open(NoteActivity.class, null);
        write(note, "");
        assertTrue(Screens.lastDialog().contains("请输入内容"));
        assertFalse(note.isFinishing());
        assertTrue(LitePal.order("id").find(Tab3Model.class).isEmpty());
    }
}
