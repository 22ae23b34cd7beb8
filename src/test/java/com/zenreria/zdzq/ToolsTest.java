/*
 * From the 工具 tab, checks that 笔记本, 成语词典 and 字典 each start their activity, and that each of eight
 * views found by id opens ArticleDetailActivity with the same reading-tips article. The article
 * body must start with its first tip and hold 13 lines.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Screens.click;
import static com.zenreria.zdzq.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.shxcp.sudmz.mjzmtkum.R;
import com.zenreria.zdzq.activty.ArticleDetailActivity;
import com.zenreria.zdzq.activty.ChengyuActivity;
import com.zenreria.zdzq.activty.DictionaryActivity;
import com.zenreria.zdzq.activty.NoteBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void theToolEntriesOpenTheirScreensAndTheReadingTips() {
        MainActivity main = Screens.open(MainActivity.class, null);
        click(main, "工具");
        click(main, "笔记本");
        // next() takes the started intent off the queue, so each click is checked against its own
        // start.
        next(main, NoteBookActivity.class);
        click(main, "成语词典");
        next(main, ChengyuActivity.class);
        click(main, "字典");
        next(main, DictionaryActivity.class);
        // Found by id, not by text; each click must start a new article screen.
        for (int id : new int[] {R.id.u, R.id.v, R.id.w, R.id.x, R.id.y, R.id.z, R.id.A, R.id.B}) {
            main.findViewById(id).performClick();
            Screens.idle();
            ArticleDetailActivity article = next(main, ArticleDetailActivity.class);
            assertTrue(Screens.texts(article).contains("读书必须知道的13种阅读技巧"));
            String text = ((TextView) article.findViewById(R.id.content)).getText().toString();
            assertTrue(text.startsWith("1. 先看目录和序言"));
            // split("\n") drops trailing empty strings, so a final newline still counts as 13
            // lines.
            assertEquals(13, text.split("\n").length);
        }
    }
}
