package com.lorvadex.module_common.utils;

/**
 * The app's facts that the common pages show: company, name, channel and package.
 */
public class AppConfigInfo {
    public static final String APP_COMPANY = "示例集团";
    public static final String APP_NAME = "Excel电子表格制作";
    public static final String CHANNEL = "huawei";
    public static final String APPLICATION_ID = "com.brarefen.wpsexcel";
}
