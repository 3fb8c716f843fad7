/*
 * Drives LoginActivity under Robolectric against the user server that TestSupport.freshAgreedApp
 * prepares, and supplies helpers that the other account-screen tests import. signUp creates an
 * account through the app's own Retrofit service so a test can sign in with known credentials. tap
 * clicks a view and drains the main looper, and forResult builds a launch intent with the result
 * flag set. Each test fills the text fields, taps the login button, then polls with
 * TestSupport.waitUntil because the server answers asynchronously. It finally checks the UserInfo
 * singleton, the WpsClient config and the latest toast.
 */
package com.brarefen.wpsexcel.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.net.SystemUserInfoService;
import com.brarefen.wpsexcel.util.ExcelEditResultCode;
import com.brarefen.wpsexcel.util.SystemConfig;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.okoj.excel_lib_rary.data.net.WpsClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset app with the agreement already accepted, so UserInfo
        // begins signed out.
        TestSupport.freshAgreedApp();
    }

    /** Registers on the stand-in user server; returns its data {token, userInfo}. */
    public static JsonObject signUp(String phone, String pwd) {
        // The positional %1$s and %2$s repeat the phone into both phone fields and the password
        // into both password fields, so the server's confirmation checks always match.
        String json = String.format("{\"phone\":\"%1$s\",\"confirm_phone\":\"%1$s\",\"password\":\"%2$s\",\"confirm_password\":\"%2$s\"}", phone, pwd);
        // blockingFirst waits on the calling thread for the first response, so the account exists
        // before the test goes on. The result is that response's "data" object, which holds token
        // and userInfo.
        return RetrofitManager.getInstance(App.getContext()).getUserSystemRetrofit().create(SystemUserInfoService.class)
                .signUp(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst().getAsJsonObject("data");
    }

    /** Clicks, then lets the main looper run (ButterKnife's debouncing re-enables clicks there). */
    public static void tap(View view) {
        view.performClick();
        // Draining the looper runs the work the click posted; without it a second tap straight
        // after would be swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Started for a result, as MineFragment starts the account screens. */
    public static Intent forResult(Class<?> activity) {
        return new Intent(App.getContext(), activity).putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG, true);
    }

    @Test
    public void signInFillsUserInfoAndTellsWps() throws Exception {
        JsonObject info = signUp("13800000017", "pw17").getAsJsonObject("userInfo");
        // Launching with the result flag makes the activity set a result code, which the last
        // assertion reads.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, forResult(LoginActivity.class)).setup().get();
        a.input_user_name.setText("13800000017");
        a.input_pwd.setText("pw17");
        tap(a.btn_login);
        // Login completes asynchronously, and the activity finishing marks the end of the flow.
        TestSupport.waitUntil(a::isFinishing);

        UserInfo user = UserInfo.getInstance();
        assertTrue(user.isLogin());
        assertEquals(info.get("user_id").getAsInt(), user.getUser_id());
        assertEquals("13800000017", user.getPhone());
        assertEquals(info.get("share_id").getAsString(), user.getShare_id());
        assertEquals("13800000017", user.getNick_name());
        // A successful login writes the token and user id into WpsClient's config as well as into
        // UserInfo, so the two must agree.
        assertEquals(user.getToken(), WpsClient.getAppConfig().getToken());
        assertEquals(String.valueOf(user.getUser_id()), WpsClient.getAppConfig().getUserId());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void emptyFieldsAndWrongPasswordRefused() throws Exception {
        signUp("13800000018", "right");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the phone check fires first. The checks run phone then password,
        // and each following tap has one more field filled.
        tap(a.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        a.input_user_name.setText("13800000018");
        tap(a.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        a.input_pwd.setText("wrong");
        tap(a.btn_login);
        // A wrong password passes the local checks and is refused by the server later, so the
        // toast is polled rather than asserted at once.
        TestSupport.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfo.getInstance().isLogin());
        assertFalse(a.isFinishing());
    }

    /** A user server that answers code 200 with a null userInfo: the sign-in fails with its message. */
    @Test
    public void answerWithoutUserInfoFails() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The answer carries code 200 but a null userInfo, so a success code alone must not
            // sign the user in.
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"t\",\"userInfo\":null}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            // The base URL is pointed at the local server before the activity is built, so the
            // login request goes there.
            SystemConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            a.input_user_name.setText("13800000023");
            a.input_pwd.setText("pw23");
            tap(a.btn_login);
            TestSupport.waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(UserInfo.getInstance().isLogin());
        } finally {
            // stop(0) closes the server without waiting for open exchanges, and the finally block
            // runs it even when an assertion fails.
            server.stop(0);
        }
    }
}
