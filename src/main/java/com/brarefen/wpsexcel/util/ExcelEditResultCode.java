/*
 * Holds eight distinct int request codes from 20000 to 20007 and four string key names, all as
 * public static fields that are not final, so any code can reassign them.
 */
package com.brarefen.wpsexcel.util;

public class ExcelEditResultCode {


    public static int LOGIN_USER_REQUEST = 20000;

    public static int RECORD_SHOW_REQUEST = 20002;

    public static int SHOUCHANG_SHOW_REQUEST = 20003;

    public static int TEMPLATE_SHOW_REQUEST = 20004;

    public static int WPS_FILE_CREATE_REQUEST = 20005;

    public static int EDIT_WPS_FILE_TYPE_REQUEST = 20006;

    public static int SIGN_OUT_USER_REQUEST = 20007;

    /**
     * Declared last, but it fills the 20001 gap in the sequence.
     */
    public static int SHOW_USER_INFO_REQUEST = 20001;

    public static String COMMON_RESULT_FLAG = "common_result";

    public static String RECORD_PARATER_NUM = "record_num";

    public static String SHOUCANG_PARATER_NUM = "shoucang_num";

    public static String TEMPLATE_PARATER_NUM = "template_num";



}
