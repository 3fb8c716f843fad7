/*
 * Plain stand-in for the ad and statistics SDK's page names.
 */
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB4 = "tab4";
    public static final String PAGE_TAB5 = "tab5";
}
