/*
 * Finds the launcher activity through the package manager rather than by name, opens it with the
 * launch intent and prints its visible texts. Clicking each tab label should show that page's
 * texts in the same activity, and the last assertion checks that the launcher is MainActivity.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The start: the launcher activity opens with its tab bar, and each tab shows its page. Prints the first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensAndEachTabShowsItsPage() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException when the launcher class is not an Activity, so the
        // test fails there rather than later.
        Activity main = Screens.open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        List<String> screen = Screens.texts(main);
        System.out.println("Screen of " + main.getClass().getSimpleName() + ": " + screen);
        // One call checks the shelf page's texts and all tab labels at once.
        assertTrue(screen.containsAll(List.of("书架", "导入", "暂无内容", "书单", "摘抄", "工具", "选择")));

        Screens.click(main, "书单");
        assertTrue(Screens.texts(main).containsAll(List.of("西游记", "吴承恩", "红楼梦")));
        Screens.click(main, "摘抄");
        assertTrue(Screens.texts(main).contains("读书破万卷，下笔如有神。——杜甫"));
        Screens.click(main, "工具");
        assertTrue(Screens.texts(main).containsAll(List.of("笔记本", "成语词典", "字典", "阅读技巧")));
        Screens.click(main, "选择");
        assertTrue(Screens.texts(main).containsAll(List.of("读书伴侣", "选择一张图片", "选择音频")));
        assertEquals("com.zenreria.zdzq.MainActivity", main.getClass().getName());
    }
}
