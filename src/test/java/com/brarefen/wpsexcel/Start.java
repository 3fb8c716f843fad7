/*
 * Drives the app from SplashActivity through each screen it hands over to, under Robolectric and
 * against StubServer, and prints every visible text. Each round settles the current activity and
 * follows the next started intent when that activity is finishing. Otherwise it prints the screen
 * and any showing dialog and clicks the consent answer once. The run ends when no dialog is
 * showing or no answer is left to give.
 */
package com.brarefen.wpsexcel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.wpsexcel.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start: the stand-in server, then SplashActivity launched as the launcher does (Robolectric
 * creates the manifest's App), following each activity the foreground one starts as it finishes,
 * and printing the texts the screen shows. "agree" or "disagree" (argument or START_ANSWER)
 * answers the consent dialog. Not a test (surefire skips the name): mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer.start();
        // The system property, which main sets from its first argument, wins over the environment
        // variable.
        String answer = System.getProperty("start.answer", System.getenv("START_ANSWER"));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            settle(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only a finishing activity is replaced; an activity that starts another but stays
            // open is printed as it is.
            if (activity.isFinishing() && next != null) {
                // The next activity is built from the recorded intent, so its extras reach the new
                // activity's onCreate.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                continue;
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            dump(activity.getWindow().getDecorView());
            Dialog dialog = shownDialog();
            if (dialog == null) return;
            System.out.println("-- dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView());
            // With no usable answer, the dialog is printed and the run ends without a click.
            if (!"agree".equals(answer) && !"disagree".equals(answer)) return;
            System.out.println(">> " + answer);
            // "disagree" ends the process (System.exit), as on a device
            int button = "agree".equals(answer) ? com.lorvadex.module_common.R.id.btn_yes : com.lorvadex.module_common.R.id.btn_no;
            // Clearing the answer makes it single-use: if a dialog shows again after the click,
            // the next round ends at the check above.
            answer = null;
            dialog.findViewById(button).performClick();
        }
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has already been dismissed, so only one still
        // showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Idles the main looper (io work posts back to it) until the activity finishes or asks, at most 2 s. */
    private static void settle(Activity activity) throws InterruptedException {
        // Two seconds is a cap: a screen that neither finishes nor shows a dialog is printed after
        // the full wait.
        long deadline = System.currentTimeMillis() + 2000;
        do {
            // Each idle runs the tasks that io threads have posted to the main thread, and the
            // sleep between rounds gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.isFinishing() || shownDialog() != null) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < deadline);
    }

    private static void dump(View v) {
        // A hidden view, or one with no area on screen, is skipped together with its whole
        // subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("start.answer", args[0]);
        // JUnitCore runs the class under its Robolectric runner; each failure prints its trace,
        // and any failure gives exit code 1.
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
