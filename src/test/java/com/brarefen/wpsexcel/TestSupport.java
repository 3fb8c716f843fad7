/*
 * Gives each Robolectric test the same starting point and a way to wait for background work.
 * freshAgreedApp clears static singletons and ButterKnife state, routes stray Rx errors into a
 * list, and starts StubServer and the app's SDKs. The signIn methods fill both UserInfo and the
 * library config. waitUntil turns the asynchronous app into step-by-step checks and fails as soon
 * as the Rx error list holds anything.
 */
package com.brarefen.wpsexcel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.net.RetrofitManager;
import com.brarefen.wpsexcel.util.FileManager;
import com.brarefen.wpsexcel.util.SharedPreferencesStore;
import com.brarefen.wpsexcel.util.cache.MediaCacheManager;
import com.brarefen.wpsexcel.view.login.LoginActivityTest;
import com.google.gson.JsonObject;
import com.lorvadex.module_common.utils.SharedPreferencesUtil;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.okoj.excel_lib_rary.util.WpsHelper;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** What the tests share: a fresh app state, the stand-in server, waiting for Rx work. */
public final class TestSupport {

    /** What the app's Rx streams threw past their observers: a crash on a device, only printed here. */
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    private TestSupport() {
    }

    /**
     * Drops the singletons that outlive one Robolectric test and re-enables ButterKnife clicks, starts the stand-in server and
     * gives the consent as the splash dialog does.
     */
    public static StubServer freshAgreedApp() throws Exception {
        for (Class<?> c : new Class<?>[]{DatabaseManager.class, WpsFileModelDatabase.class, FileManager.class,
                SharedPreferencesStore.class, MediaCacheManager.class, UserInfo.class, RetrofitManager.class}) {
            // Each listed class needs a static field named instance, or getDeclaredField throws.
            // Nulling it means the next getInstance builds a new object instead of reusing one
            // from an earlier test.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // ButterKnife's click debouncing is static: a click an earlier test left pending would swallow ours.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        crashes.clear();
        // With this handler, Rx errors that no observer takes are stored instead of thrown, and
        // waitUntil then fails on the first one.
        RxJavaPlugins.setErrorHandler(crashes::add);
        StubServer server = StubServer.start();
        SharedPreferencesUtil.setArgeePrivacy(App.getContext(), true);
        App.getApplication().initThirdSdk();
        return server;
    }

    /** Signs in as LoginActivityPresenter does once the user server has answered. */
    public static void signIn(String token, int userId) {
        // Both stores are filled: UserInfo with a name built from the id, and WpsHelper with the
        // id as text, so user id 7 gives name "user7" and id "7".
        UserInfo userInfo = UserInfo.getInstance();
        userInfo.setLogin(true);
        userInfo.setToken(token);
        userInfo.setUser_id(userId);
        userInfo.setUser_name("user" + userId);
        WpsHelper.login(token, String.valueOf(userId));
    }

    /** Signs in with what the stand-in user server answered ({token, userInfo}); returns the token. */
    public static String signIn(JsonObject data) {
        String token = data.get("token").getAsString();
        // Expects data.userInfo.user_id to be an integer; if the userInfo or user_id key is
        // missing, the call fails with a NullPointerException.
        signIn(token, data.getAsJsonObject("userInfo").get("user_id").getAsInt());
        return token;
    }

    /** Registers a new user (password "pw") on the stand-in user server and signs in with the token it issued; returns the token. */
    public static String signInNewUser() {
        // nanoTime keeps the number different on every call, so repeated sign-ups in one run do
        // not reuse a phone.
        String phone = "139" + System.nanoTime();
        String token = signIn(LoginActivityTest.signUp(phone, "pw"));
        // The phone is stored after signing in because signIn itself does not set it.
        UserInfo.getInstance().setPhone(phone);
        return token;
    }

    /** Idles the main looper until the condition holds (io threads post to it), at most 10 s; fails on a crash. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Crashes are checked before the condition, so an error thrown along the way fails the
            // test even if the condition has also become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
            if (condition.call()) return;
            // The deadline is tested only after the condition, so a condition met on the last
            // round still passes.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not reached in 10 s");
            Thread.sleep(20);
        }
    }
}
