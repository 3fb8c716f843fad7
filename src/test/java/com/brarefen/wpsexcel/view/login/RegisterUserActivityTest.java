/*
 * Tests RegisterUserActivity: reaching it from the login screen, its two contract links, the order
 * of its form checks, a sign-up that also signs the user in, and a sign-up whose answer arrives
 * after the screen is destroyed. Fields are set directly and the commit view is tapped with
 * LoginActivityTest.tap. Server answers are awaited with TestSupport.waitUntil.
 */
package com.brarefen.wpsexcel.view.login;

import static com.brarefen.wpsexcel.view.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;
import com.okoj.excel_lib_rary.data.net.WpsClient;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterUserActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    @Test
    public void registerFromLoginSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Under Robolectric the tap only records the intent; the test then builds
        // RegisterUserActivity itself from that recorded intent.
        tap(login.findViewById(R.id.tv_register));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterUserActivity.class.getName(), next.getComponent().getClassName());
        RegisterUserActivity a = Robolectric.buildActivity(RegisterUserActivity.class, next).setup().get();

        // The contract text is a Spanned carrying ClickableSpans, and exactly two are expected.
        ClickableSpan[] links = ((Spanned) a.tvContract.getText()).getSpans(0, a.tvContract.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(a.tvContract);
            Intent page = shadowOf(a).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
            // Span i must open the page whose type extra is the name of the i-th PRIVACY constant,
            // so span order has to follow enum order.
            assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.values()[i].name(), page.getStringExtra("type"));
        }

        a.rb_agree_btn.setChecked(true);
        a.etPhone.setText("13800000022");
        a.etPhoneAgain.setText("13800000022");
        a.etPwd.setText("pw22");
        a.etPwdAgain.setText("pw22");
        tap(a.findViewById(R.id.tv_commit));
        // A successful sign-up signs the user in and closes the screen.
        TestSupport.waitUntil(a::isFinishing);
        UserInfo user = UserInfo.getInstance();
        assertTrue(user.isLogin());
        assertEquals("13800000022", user.getPhone());
        assertEquals(user.getToken(), WpsClient.getAppConfig().getToken());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving the screen before the server answers: the sign-up still signs in, and nothing crashes. */
    @Test
    public void leavingBeforeTheAnswerStillSignsIn() throws Exception {
        ActivityController<RegisterUserActivity> c = Robolectric.buildActivity(RegisterUserActivity.class).setup();
        RegisterUserActivity a = c.get();
        a.rb_agree_btn.setChecked(true);
        a.etPhone.setText("13800000024");
        a.etPhoneAgain.setText("13800000024");
        a.etPwd.setText("pw24");
        a.etPwdAgain.setText("pw24");
        // A TestScheduler replaces the io scheduler, so the request stays queued until
        // triggerActions and the screen can be torn down before any of it runs.
        TestScheduler io = new TestScheduler();
        // The handler ignores the scheduler it is given and returns the test scheduler for every
        // io request.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            tap(a.findViewById(R.id.tv_commit));
            // The whole lifecycle ends while the sign-up request is still pending.
            c.pause().stop().destroy();
            // Runs the queued io work only after destroy; the test passes if nothing throws and
            // the sign-in still lands.
            io.triggerActions();
        } finally {
            // Passing null restores the default io scheduler so later tests are unaffected, and
            // the finally block runs it even on failure.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Stages observed on other schedulers may still be in flight after triggerActions, hence
        // polling.
        TestSupport.waitUntil(() -> UserInfo.getInstance().isLogin());
        assertEquals("13800000024", UserInfo.getInstance().getPhone());
    }

    @Test
    public void checksInOrderThenServerRefusesTakenPhone() throws Exception {
        // Registers this phone in advance so the final submit is refused by the server.
        LoginActivityTest.signUp("13800000019", "taken");
        RegisterUserActivity a = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        // Toasts in the order of the checks. expected[i] must show while only the earlier
        // runnables have run, and the runnable at the same index clears exactly that check, so
        // reordering the checks in the activity fails this loop.
        String[] expected = {"请勾选底部用户同意通知内容", "请输入手机号", "两次输入手机号不一致", "请输入密码", "两次输入密码不一致"};
        Runnable[] fix = {() -> a.rb_agree_btn.setChecked(true), () -> a.etPhone.setText("13800000019"),
                () -> a.etPhoneAgain.setText("13800000019"), () -> a.etPwd.setText("pw"), () -> a.etPwdAgain.setText("pw")};
        for (int i = 0; i < expected.length; i++) {
            tap(a.findViewById(R.id.tv_commit));
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            fix[i].run();
        }
        // Every local check now passes, so the request reaches the server, which refuses the
        // registered phone and leaves the screen open.
        tap(a.findViewById(R.id.tv_commit));
        TestSupport.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfo.getInstance().isLogin());
        assertFalse(a.isFinishing());
    }
}
