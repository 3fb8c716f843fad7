/*
 * Tests SignOutActivity, the account cancellation screen: sending a verification code with a 60
 * second countdown, the order of its field checks, a cancellation that clears UserInfo, and a
 * refused one that keeps it. signedIn registers and signs in a user first. The StubServer returned
 * by freshAgreedApp is kept so a test can read the code it issued. The countdown runs on the main
 * looper, so idleFor advances it deterministically.
 */
package com.brarefen.wpsexcel.view.login;

import static com.brarefen.wpsexcel.view.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignOutActivityTest {

    /**
     * Kept so a test can read the last code sent to a phone through server.users.lastCode.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshAgreedApp();
    }

    private SignOutActivity signedIn(String phone, String pwd) {
        // TestSupport.signIn takes the data object that signUp returns; the phone is then set on
        // UserInfo explicitly.
        TestSupport.signIn(LoginActivityTest.signUp(phone, pwd));
        UserInfo.getInstance().setPhone(phone);
        return Robolectric.buildActivity(SignOutActivity.class).setup().get();
    }

    @Test
    public void cancelAccountWithCode() throws Exception {
        SignOutActivity a = signedIn("13800000020", "pw20");
        a.tvPhone_et.setText("13800000020");
        tap(a.tvSend_Code);
        // The label and the disabled state change synchronously on the tap, before the send
        // request answers.
        assertEquals("60s", a.tvSend_Code.getText().toString());
        assertFalse(a.tvSend_Code.isEnabled());
        TestSupport.waitUntil(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));

        // The code is read from the server's record, so the cancel request passes its code check.
        a.Code_et.setText(server.users.lastCode("13800000020"));
        a.tvPhone_pwd.setText("pw20");
        tap(a.tvSignOut);
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // On success the send-code label is back to its first text, so the countdown is reset.
        assertEquals("获取验证码", a.tvSend_Code.getText().toString());
        UserInfo user = UserInfo.getInstance();
        assertFalse(user.isLogin());
        // Cancelling resets UserInfo to id 0 and an empty phone, and the user is signed out.
        assertEquals(0, user.getUser_id());
        assertEquals("", user.getPhone());
    }

    @Test
    public void emptyFieldsRefusedCountdownEndsAndFailedLogOffKeepsUser() throws Exception {
        SignOutActivity a = signedIn("13800000021", "pw21");
        int userId = UserInfo.getInstance().getUser_id();
        tap(a.tvSend_Code);
        // Sending a code needs the phone field. Cancel checks phone, then code, then password, and
        // each following tap has one more field filled.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(a.tvSignOut);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        a.tvPhone_et.setText("13800000021");
        tap(a.tvSignOut);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        a.Code_et.setText("wrong");
        tap(a.tvSignOut);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        tap(a.tvSend_Code);
        // After 59 of the 60 seconds the label shows one second left. The last second restores the
        // label and enables the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1s", a.tvSend_Code.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", a.tvSend_Code.getText().toString());
        assertTrue(a.tvSend_Code.isEnabled());

        a.tvPhone_pwd.setText("pw21");
        tap(a.tvSignOut);
        // The code typed earlier is not the one the server issued, so the server refuses and the
        // user keeps the same id and phone.
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        UserInfo user = UserInfo.getInstance();
        assertTrue(user.isLogin());
        assertEquals(userId, user.getUser_id());
        assertEquals("13800000021", user.getPhone());
        assertFalse(a.isFinishing());
    }

    /** Closed by system back during the countdown: the destroyed screen gets no more ticks. */
    @Test
    public void destroyedScreenGetsNoMoreTicks() throws Exception {
        TestSupport.signInNewUser();
        ActivityController<SignOutActivity> c = Robolectric.buildActivity(SignOutActivity.class).setup();
        c.get().tvPhone_et.setText(UserInfo.getInstance().getPhone());
        tap(c.get().tvSend_Code);
        // The screen is destroyed right after the countdown starts.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time later the label still shows its first value, so no tick
        // reached the destroyed screen.
        assertEquals("60s", c.get().tvSend_Code.getText().toString());
    }
}
