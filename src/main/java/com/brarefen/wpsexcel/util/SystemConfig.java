/*
 * Fixed app settings: two endpoint paths, three server base addresses held in reassignable static
 * fields, and final build identity values.
 */
package com.brarefen.wpsexcel.util;

public class SystemConfig {

    public static String loginItem = "/users/signIn";
    public static String signUpItem = "/users/signUp";

    /**
     * 服务器地址
     */
    public static String baseUrl = "https://api.app-backend.example/api/v1/";

    public static String wpsBaseUrl = "http://wps.app-backend.example/v1/3rd/";

    public static String videoBaseUrl = "http://video.app-backend.example/api/v1/getVideos/";

    /**
     * APP_ID == APPLICATION_ID
     */
    public final static String APP_ID = "com.brarefen.wpsexcel";

    public final static String APP_NAME = "excel表格";

    public final static String APPLICATION_ID = "com.brarefen.wpsexcel";
    public final static String BUILD_TYPE = "debug";
    public final static String FLAVOR = "huawei";

    /**
     * Version code and version name are independent constants, so changing one does not update the
     * other.
     */
    public final static int VERSION_CODE = 173;
    public final static String VERSION_NAME = "1.10";


}
