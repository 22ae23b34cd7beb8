/*
 * Searches the idiom dictionary and the character dictionary through their text field and 搜索
 * button and reads the two result views as one "title|body" string. Each test covers a hit, a miss
 * that shows 查询不到相关内容 with an empty body, and empty input, which leaves both views empty and shows
 * a dialog with 请输入文字.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.shxcp.sudmz.mjzmtkum.R;
import com.zenreria.zdzq.activty.ChengyuActivity;
import com.zenreria.zdzq.activty.DictionaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /** Types the text, taps 搜索 and waits for the result; returns the two result lines' text. */
    private static String search(Activity screen, String text) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.edinoput)).setText(text);
        TextView title = screen.findViewById(R.id.tv_dictionary1);
        // The title is cleared first, so a non-empty title means this search has answered and not
        // the one before.
        title.setText("");
        click(screen, "搜索");
        // Empty input writes no result, so waiting on it would only end in the five-second
        // timeout.
        if (!text.isEmpty()) {
            Screens.waitUntil(() -> title.length() > 0);
        }
        return title.getText() + "|" + ((TextView) screen.findViewById(R.id.tv_dictionary2)).getText();
    }

    @Test
    public void idiomSearch() throws Exception {
        ChengyuActivity screen = Screens.open(ChengyuActivity.class, null);
        assertTrue(Screens.texts(screen).contains("成语词典"));
        // The fragment 株待 is expected to find the whole idiom 守株待兔 with its meaning.
        assertEquals("守株待兔|比喻死守狭隘经验，不知变通，或妄想不劳而获。", search(screen, "株待"));
        assertEquals("查询不到相关内容|", search(screen, "一帆风顺"));
        assertEquals("|", search(screen, ""));
        assertTrue(Screens.lastDialog().contains("请输入文字"));
    }

    @Test
    public void characterSearch() throws Exception {
        DictionaryActivity screen = Screens.open(DictionaryActivity.class, null);
        assertTrue(Screens.texts(screen).contains("字典"));
        assertEquals("读|拼音：dú\n笔画：10\n繁体：讀\n部首：讠\n\n看着文字念出声音；阅读；上学。", search(screen, "读"));
        String zero = search(screen, "〇");
        // For 〇 the 部首 line is left out, so the body goes from 繁体 straight to the blank line.
        assertTrue(zero.startsWith("〇|拼音：líng\n笔画：1\n繁体：〇\n\n"));
        assertFalse(zero.contains("部首"));
        assertEquals("查询不到相关内容|", search(screen, "龘"));
        assertEquals("|", search(screen, ""));
        assertTrue(Screens.lastDialog().contains("请输入文字"));
    }
}
