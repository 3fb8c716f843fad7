/*
 * Runs the same feedback checks on two screens, the app's FeedbackActivity and module_common's,
 * which both use these view ids. Each check commits empty text, taps layout_qq, then types text
 * and commits again. After each step it reads the latest toast, the clipboard or the counter.
 */
package com.brarefen.wpsexcel.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    /** On both screens: counter, empty text refused, QQ number copied, text sent. */
    @Test
    public void countsRefusesEmptyCopiesQqAndSends() {
        check(FeedbackActivity.class);
        check(com.lorvadex.module_common.activity.FeedbackActivity.class);
    }

    private void check(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        TextView tip = activity.findViewById(R.id.tv_tip);

        // Empty text is refused with a toast, and the screen stays open.
        click(activity, R.id.tv_commit);
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        click(activity, R.id.layout_qq);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        content.setText("界面很好用");
        // The counter shows typed characters over the 200 limit, so five characters give 5/200.
        assertEquals("5/200", tip.getText().toString());
        click(activity, R.id.tv_commit);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // A sent feedback closes the screen.
        assertTrue(activity.isFinishing());
    }

    /** A tap, then the main looper runs so the next debounced tap counts. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debounced listener blocks clicks until a task it posted to the main looper
        // runs; without this idle the next performClick would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
