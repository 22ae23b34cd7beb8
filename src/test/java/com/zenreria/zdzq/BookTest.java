/*
 * Drives the bookshelf as a user would, through Robolectric and the Screens helpers: text files
 * are written to the emulated external storage, then the import screen, the file chooser, the
 * shelf list and the reader are opened in turn. Each step is checked by the texts on screen,
 * toasts, the BookModel rows in LitePal and, for the reader, the page text of NurReaderView and
 * the lines logged under tag 8899. The first test expects the chooser to ask for storage access
 * and to scan only once Screens.allowAllFilesAccess(true) has taken effect, so the access state is
 * set before each screen that checks it.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Screens.click;
import static com.zenreria.zdzq.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nurmemet.readbook.widget.NurReaderView;
import com.shxcp.sudmz.mjzmtkum.R;
import com.zenreria.zdzq.activty.CheckFileActivity;
import com.zenreria.zdzq.activty.InputActivity;
import com.zenreria.zdzq.activty.TurnBookActivity;
import com.zenreria.zdzq.entity.BookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

    /**
     * Writes the text as UTF-8 to a path under the external storage root, creating missing
     * folders, so that the chooser's scan and the reader find a real file; the File is returned
     * for its path.
     */
    private static File book(String path, String text) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void importsATxtFileOntoTheShelf() throws Exception {
        // Two files are written, but the list below must hold exactly one item, which shows that
        // the .doc file is left out of the chooser.
        book("books/西游记.txt", "话说天下之大。");
        book("notes.doc", "not a book");
        // Access starts denied, so the chooser takes the 去授权 path before it scans.
        Screens.allowAllFilesAccess(false);
        MainActivity main = Screens.open(MainActivity.class, null);
        click(main, "导入");
        InputActivity input = Screens.next(main, InputActivity.class);
        assertTrue(texts(input).contains("导入书籍"));
        ((EditText) input.findViewById(R.id.tv_name)).setText("西游");
        click(input, "选择书籍");
        // The import screen starts the chooser for a result; the same intent opens
        // CheckFileActivity here and carries the result back further down.
        ShadowActivity.IntentForResult pick = shadowOf(input).getNextStartedActivityForResult();
        CheckFileActivity files = Screens.open(CheckFileActivity.class, pick.intent);

        // without storage access: 去授权, the reason, the settings screen, then the scan
        click(files, "去授权");
        // Confirming the explanation dialog is expected to start the settings screen for a result.
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(files).getNextStartedActivityForResult().intent;
        // Access is granted before the settings screen answers, and the answer is RESULT_CANCELED,
        // so the scan that follows depends on the access state and not on the result code.
        Screens.allowAllFilesAccess(true);
        shadowOf(files).receiveResult(settings, Activity.RESULT_CANCELED, null);
        RecyclerView list = files.findViewById(R.id.list);
        // waitUntil pumps the main looper until the list fills, failing after five seconds.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(files).contains("西游记.txt"));
        // Tapping the file is expected to finish the chooser with a result intent, which is handed
        // to the import screen next.
        Screens.clickItem(list, 0, false);
        assertTrue(files.isFinishing());

        // Delivers the chooser's result as the system would; the import screen then shows the
        // chosen file's name on its button.
        shadowOf(input).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(files).getResultIntent());
        assertEquals("西游记.txt", ((TextView) input.findViewById(R.id.btn_book)).getText().toString());
        click(input, "保存");
        // The toast joins 添加, the typed name and 成功, and the shelf in main shows the name once
        // texts() has run the pending work.
        assertEquals("添加西游成功", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
        assertTrue(texts(main).contains("西游"));

        // The first shelf item opens the reader, titled with the typed name and showing the file's
        // text.
        Screens.clickItem(main.findViewById(R.id.list), 0, false);
        TurnBookActivity reader = Screens.next(main, TurnBookActivity.class);
        assertTrue(texts(reader).containsAll(List.of("西游", "话说天下之大。")));
    }

    @Test
    public void theReaderSplitsALongBookIntoPagesAndTurnsOnTap() throws Exception {
        // 200 short lines are more than one page holds, so the reader splits them into at least
        // two pages.
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 200; i++) {
            text.append("第").append(i).append("行\n");
        }
        MainActivity main = Screens.open(MainActivity.class, null);
        // Opens the reader directly with a title and a file path, without the import screen.
        TurnBookActivity.start(main, "长篇", book("long.txt", text.toString()).getPath());
        TurnBookActivity reader = Screens.next(main, TurnBookActivity.class);
        NurReaderView view = reader.findViewById(R.id.nurReaderView);
        String first = view.getText().toString();
        assertTrue(first.startsWith("第1行\n") && !first.contains("第200行"));
        // The reader is expected to log "onChange: <page>" under tag 8899 for each page shown,
        // starting with page 0.
        assertEquals("onChange: 0", ShadowLog.getLogsForTag("8899").get(0).msg);

        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at x = width − 1 falls in the right half and turns one page on; the one at
        // x = 1 below falls in the left half and turns back, so the text equals the first page
        // again.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() - 1, 10, 0));
        String second = view.getText().toString();
        assertTrue(second.startsWith("第") && !second.contains("第1行\n"));
        assertEquals("onChange: 1", ShadowLog.getLogsForTag("8899").get(1).msg);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 10, 0));
        assertEquals(first, view.getText().toString());
    }

    @Test
    public void savingWithoutANameOrABookToastsAndStoresNothing() {
        InputActivity input = Screens.open(InputActivity.class, null);
        click(input, "保存");
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.tv_name)).setText("西游");
        click(input, "保存");
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.order("id").find(BookModel.class).isEmpty());
    }
}
