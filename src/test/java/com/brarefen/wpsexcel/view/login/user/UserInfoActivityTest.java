/*
 * Tests UserInfoActivity: the nickname shown from UserInfo, renaming it through a dialog, the
 * popup that leads to SignOutActivity, and logging out. rename taps the name row, types into the
 * dialog's field and confirms. An empty name is refused locally, while a real name goes to the
 * server, so its toast is awaited.
 */
package com.brarefen.wpsexcel.view.login.user;

import static com.brarefen.wpsexcel.view.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.view.login.LoginActivityTest;
import com.brarefen.wpsexcel.view.login.SignOutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    private void rename(UserInfoActivity a, String name) {
        tap(a.findViewById(R.id.tv_name));
        // The rename dialog is the latest dialog shown, and its text field has the id et.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(name);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void nameRenamePopupAndLogOut() throws Exception {
        TestSupport.signIn(LoginActivityTest.signUp("13800000023", "pw23"));
        // The nickname is set explicitly so the screen's first text is known.
        UserInfo.getInstance().setNick_name("13800000023");
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class, LoginActivityTest.forResult(UserInfoActivity.class)).setup().get();
        assertEquals("13800000023", a.tvNameValue.getText().toString());

        rename(a, "");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        rename(a, "小明");
        TestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", a.tvNameValue.getText().toString());
        assertEquals("小明", UserInfo.getInstance().getNick_name());

        tap(a.findViewById(R.id.tv_sign_out));
        // popupWindow is private, so reflection reads it. Renaming that field breaks this test.
        Field field = UserInfoActivity.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(a);
        assertTrue(popup.isShowing());
        // Choosing the cancel entry dismisses the popup and starts SignOutActivity.
        tap(popup.getContentView().findViewById(R.id.image_zhuxiao));
        assertFalse(popup.isShowing());
        assertEquals(SignOutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logout is delayed: right after the tap the user is still signed in. Only after two
        // seconds of looper time is UserInfo cleared and the screen finished with RESULT_OK, which
        // it sets because it was launched with the result flag.
        tap(a.findViewById(R.id.tv_log_out));
        assertTrue(UserInfo.getInstance().isLogin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(UserInfo.getInstance().isLogin());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
