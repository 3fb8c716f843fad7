/*
 * Holds one user's session fields for the whole process in a lazily created singleton. Nothing
 * here writes them to storage, so every launch starts empty: login false, numbers 0 and strings
 * null. Callers set each field on its own, and isLogin reads only the flag, so it stays true
 * whatever the token holds until setLogin(false) is called.
 */
package com.brarefen.wpsexcel.model;

/**
 * The signed-in user, kept in memory for the process: filled by sign-in and registration,
 * cleared by log-out and account cancellation.
 */
public class UserInfo {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile UserInfo instance;

    private boolean login;
    private String token;
    private String phone;
    private int user_id;
    private String user_name;
    private String share_id;
    private String nick_name;
    private int gender;
    private String head_url;
    private String desc;

    private UserInfo() {
    }

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, keeps
     * two threads racing on the first call from creating two instances.
     */
    public static UserInfo getInstance() {
        if (instance == null) {
            synchronized (UserInfo.class) {
                if (instance == null) {
                    instance = new UserInfo();
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
