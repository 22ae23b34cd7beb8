/*
 * Checks the media buttons of the 选择 tab: each starts ACTION_GET_CONTENT with the MIME type that
 * PickerMediaParameter's picture(), video() or audio() sets, and the multiple-pick buttons add
 * EXTRA_ALLOW_MULTIPLE. The picker's answer is faked with receiveResult, and the dialog that
 * follows is read through Screens.lastDialog.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** Taps the button and returns the picker's intent that it started. */
    private static ShadowActivity.IntentForResult launch(MainActivity main, String button) {
        click(main, button);
        // Reads the intent the click just started for a result, taking it off the activity's
        // queue.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void eachButtonPicksItsMediaAndTheTipTellsWhat() {
        MainActivity main = Screens.open(MainActivity.class, null);
        click(main, "选择");
        ShadowActivity.IntentForResult one = launch(main, "选择一张图片");
        assertEquals(Intent.ACTION_GET_CONTENT, one.intent.getAction());
        assertEquals("image/*", one.intent.getType());
        assertEquals(false, one.intent.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        shadowOf(main).receiveResult(one.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/cat.jpg")));
        // A single pick shows the last segment of the Uri's path, cat.jpg.
        assertEquals("cat.jpg", Screens.lastDialog());

        // Each row holds the button label, the expected MIME type and the expected dialog text.
        String[][] cases = {{"选择多张图片", "image/*", "选择了9张图片"}, {"选择视频", "video/*", "选择了9个视频"}, {"选择音频", "audio/*", "选择了9个音频"}};
        for (String[] pick : cases) {
            ShadowActivity.IntentForResult many = launch(main, pick[0]);
            assertEquals(pick[1], many.intent.getType());
            assertEquals(true, many.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            // ten picked items: at most nine are taken
            ClipData picked = ClipData.newRawUri("", Uri.parse("content://media/0"));
            for (int i = 1; i < 10; i++) {
                picked.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
            }
            Intent data = new Intent();
            data.setClipData(picked);
            shadowOf(main).receiveResult(many.intent, Activity.RESULT_OK, data);
            assertEquals(pick[2], Screens.lastDialog());
        }
    }

    @Test
    public void aCancelledPickShowsNothing() {
        MainActivity main = Screens.open(MainActivity.class, null);
        click(main, "选择");
        // RESULT_CANCELED with null data must show no dialog, so getLatestDialog stays null in
        // this test.
        shadowOf(main).receiveResult(launch(main, "选择一张图片").intent, Activity.RESULT_CANCELED, null);
        Screens.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
