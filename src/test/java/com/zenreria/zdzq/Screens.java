/*
 * Helpers that let the tests see and use screens as a user would: find views by their shown text,
 * tap or long-press them, answer dialogs and read their text. Most actions end with idle(), which
 * moves the main looper on by 20 ms of fake time so posted work and a frame run before the next
 * check; waitUntil adds real time for work off the main thread. allowAllFilesAccess only sets the
 * app-op state and the emulated storage, so a test must call it before the screen that checks
 * access.
 */
package com.zenreria.zdzq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests see and do on the screens, as a user would. */
public final class Screens {

    /** The texts and content descriptions of the shown views below root, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, children included.
        if (root.getVisibility() == View.VISIBLE) {
            // Non-empty text wins; an empty TextView falls back to its content description, so an
            // icon with a description still shows up.
            if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
                texts.add(((TextView) root).getText().toString());
            } else if (root.getContentDescription() != null) {
                texts.add(root.getContentDescription().toString());
            }
            // Children are walked depth-first after the parent, whether or not the parent gave a
            // text.
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        // Runs pending main-thread work first, so the texts reflect the last action.
        idle();
        return texts(activity.getWindow().getDecorView());
    }

    /** The text of the dialog or tip shown last. */
    public static String lastDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Joins the dialog's texts with spaces; with no dialog shown it returns "", so a contains
        // check simply fails.
        return dialog == null ? "" : String.join(" ", texts(dialog.getWindow().getDecorView()));
    }

    /** Sets the app's all-files access, as its settings screen would. */
    public static void allowAllFilesAccess(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        // Adds an emulated external directory so that storage paths resolve in the test
        // environment.
        ShadowEnvironment.addExternalDir("emulated");
        // Maps the app's uid to its package, so the app-op lookup by uid and package matches.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        // Allowed gives MODE_ALLOWED for OP_MANAGE_EXTERNAL_STORAGE, denied gives MODE_ERRORED.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Taps a button (AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the alert shown last. */
    public static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the button's handler posted, such as starting the settings screen.
        idle();
    }

    /** Runs what the main thread has to do, a frame's drawing included. */
    public static void idle() {
        // Moves the fake clock on by 20 ms and runs all that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds, for background work; fails after five seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition first, then idles the looper and sleeps 10 ms of real time each
        // round so that other threads can progress; after 5000 ms of wall time it throws
        // AssertionError("timed out").
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each start can be opened only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("did not start " + type.getSimpleName() + ": " + intent);
        }
        return open(type, intent);
    }

    public static void click(Activity activity, String text) {
        // Takes the first match in depth-first order; unlike texts(), it does not check
        // visibility.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The message lists the visible texts so a failure shows what was on screen.
            throw new AssertionError("no view shows " + text + " in " + texts(activity));
        }
        view.performClick();
        idle();
    }

    private static View find(View root, String text) {
        // Matches the whole text or content description exactly, not a part of it.
        if ((root instanceof TextView && text.equals(((TextView) root).getText().toString()))
                || (root.getContentDescription() != null && text.equals(root.getContentDescription().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps an item, or presses it long with a finger: down, held, then up. */
    public static void clickItem(RecyclerView list, int position, boolean longClick) {
        idle();
        // The item must be bound on screen: findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        if (longClick) {
            long down = SystemClock.uptimeMillis();
            item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // Holds the finger for the long-press timeout plus the tap timeout on the fake clock,
            // so the long-press callback fires before ACTION_UP.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout()));
            item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        } else {
            // performClick calls the click listener directly, with no touch events.
            item.performClick();
        }
        idle();
    }
}
