/*
 * Part of the stand-in server program (see StubServer): a plain stand-in of the user system
 * (sign up, sign in, verification codes, profile edit, account cancellation) under
 * <base>/user/api/v1/. Users, tokens and codes live in memory; a sent code is not returned to the
 * client but printed and kept for lastCode(phone), as an SMS would reach only the phone.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class UserApi implements HttpHandler {

    private static final String PREFIX = "/user/api/v1/";

    private static final class User {
        int id;
        String phone, password, userName, shareId, nickName;
    }

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    /** The last code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The id of the user this token was issued to, or null for a token never issued or no longer valid. */
    public synchronized Integer userId(String token) {
        User user = usersByToken.get(token);
        return user == null ? null : user.id;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String route = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        String method = ex.getRequestMethod();
        if (method.equals("POST") && route.equals("users/signIn")) {
            signIn(ex, StubServer.jsonBody(ex));
        } else if (method.equals("POST") && route.equals("users/signUp")) {
            signUp(ex, StubServer.jsonBody(ex));
        } else if (method.equals("POST") && route.equals("sendCode")) {
            sendCode(ex, StubServer.jsonBody(ex));
        } else if (method.equals("PATCH") && route.equals("users/editUserInfo")) {
            editUserInfo(ex, StubServer.jsonBody(ex));
        } else if (method.equals("DELETE") && route.matches("users/\\d+")) {
            logOff(ex, Integer.parseInt(route.substring("users/".length())), StubServer.jsonBody(ex));
        } else {
            StubServer.notFound(ex);
        }
    }

    private void signIn(HttpExchange ex, JsonObject body) throws IOException {
        User user = usersByPhone.get(str(body, "account"));
        if (user == null) {
            answer(ex, 404, "用户不存在");
        } else if (!user.password.equals(str(body, "password"))) {
            answer(ex, 401, "密码错误");
        } else {
            session(ex, user);
        }
    }

    private void signUp(HttpExchange ex, JsonObject body) throws IOException {
        String phone = str(body, "phone");
        String password = str(body, "password");
        if (phone.isEmpty() || password.isEmpty()) {
            answer(ex, 400, "手机号和密码不能为空");
        } else if (!phone.equals(str(body, "confirm_phone")) || !password.equals(str(body, "confirm_password"))) {
            answer(ex, 400, "两次输入不一致");
        } else if (usersByPhone.containsKey(phone)) {
            answer(ex, 409, "该手机号已注册");
        } else {
            User user = new User();
            user.id = nextId++;
            user.phone = phone;
            user.password = password;
            user.userName = str(body, "user_name").isEmpty() ? phone : str(body, "user_name");
            user.nickName = user.userName;
            user.shareId = String.format("S%06d", user.id);
            usersByPhone.put(phone, user);
            session(ex, user);
        }
    }

    private void sendCode(HttpExchange ex, JsonObject body) throws IOException {
        String phone = str(body, "phone");
        if (phone.isEmpty()) {
            answer(ex, 400, "请输入手机号");
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[stub user server] code for " + phone + ": " + code);
        answer(ex, 200, "已发送");
    }

    private void editUserInfo(HttpExchange ex, JsonObject body) throws IOException {
        User user = usersByToken.get(ex.getRequestHeaders().getFirst("token"));
        String nickName = str(body, "nick_name");
        if (user == null) {
            answer(ex, 401, "登录已失效，请重新登录");
        } else if (nickName.isEmpty()) {
            answer(ex, 400, "昵称不能为空");
        } else {
            user.nickName = nickName;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userInfo", info(user));
            reply(ex, 200, "修改成功", data);
        }
    }

    private void logOff(HttpExchange ex, int userId, JsonObject body) throws IOException {
        User user = usersByToken.get(ex.getRequestHeaders().getFirst("token"));
        String phone = str(body, "phone");
        if (user == null || user.id != userId) {
            answer(ex, 401, "登录已失效，请重新登录");
        } else if (!user.phone.equals(phone)) {
            answer(ex, 400, "手机号与当前账号不符");
        } else if (!user.password.equals(str(body, "password"))) {
            answer(ex, 401, "密码错误");
        } else if (codes.get(phone) == null || !codes.get(phone).equals(str(body, "code"))) {
            answer(ex, 400, "验证码错误");
        } else {
            usersByPhone.remove(phone);
            usersByToken.values().removeIf(u -> u == user);
            codes.remove(phone);
            answer(ex, 200, "注销成功");
        }
    }

    /** A new token for the user, answered with the user's profile. */
    private void session(HttpExchange ex, User user) throws IOException {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userInfo", info(user));
        reply(ex, 200, "ok", data);
    }

    private static Map<String, Object> info(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("phone", user.phone);
        info.put("user_id", user.id);
        info.put("user_name", user.userName);
        info.put("share_id", user.shareId);
        info.put("nick_name", user.nickName);
        info.put("gender", 0);
        info.put("head_url", "");
        info.put("desc", "");
        return info;
    }

    /** An answer with only a code and msg. */
    private static void answer(HttpExchange ex, int code, String msg) throws IOException {
        reply(ex, code, msg, null);
    }

    private static void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("msg", msg);
        if (data != null) out.put("data", data);
        StubServer.json(ex, out);
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
