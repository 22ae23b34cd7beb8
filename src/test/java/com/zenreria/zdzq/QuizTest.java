/*
 * Opens the quiz for the item at position 1 of the 书单 list and answers its questions. A right
 * option shows 恭喜您答对了 and a wrong one 您答错了, while 上一个 and 下一个 show a dialog at either end instead
 * of moving; this quiz has two questions, the second with two options.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Screens.click;
import static com.zenreria.zdzq.Screens.clickItem;
import static com.zenreria.zdzq.Screens.lastDialog;
import static com.zenreria.zdzq.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.shxcp.sudmz.mjzmtkum.R;
import com.zenreria.zdzq.activty.DtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void quizOnABookFromTheBookList() {
        MainActivity main = Screens.open(MainActivity.class, null);
        click(main, "书单");
        clickItem(main.findViewById(R.id.list), 1, false);
        DtActivity quiz = Screens.next(main, DtActivity.class);
        RecyclerView options = quiz.findViewById(R.id.list2);
        assertTrue(texts(quiz).containsAll(List.of("《红楼梦》的作者是谁？", "施耐庵", "曹雪芹", "罗贯中")));

        // Option 1 (曹雪芹) is right and option 0 wrong; both can be tried on the same question.
        clickItem(options, 1, false);
        assertEquals("恭喜您答对了", lastDialog());
        clickItem(options, 0, false);
        assertEquals("您答错了", lastDialog());
        click(quiz, "上一个");
        assertEquals("已经是第一个了", lastDialog());

        click(quiz, "下一个");
        assertTrue(texts(quiz).containsAll(List.of("贾宝玉出生时口中衔着什么？", "通灵宝玉", "金锁")));
        assertEquals(2, options.getAdapter().getItemCount());
        clickItem(options, 0, false);
        assertEquals("恭喜您答对了", lastDialog());
        // From the second question 下一个 shows 已经是最后一个了, so this quiz ends after two questions.
        click(quiz, "下一个");
        assertEquals("已经是最后一个了", lastDialog());
        click(quiz, "上一个");
        assertTrue(texts(quiz).contains("《红楼梦》的作者是谁？"));
        // 返回 finishes the quiz screen.
        click(quiz, "返回");
        assertTrue(quiz.isFinishing());
    }
}
