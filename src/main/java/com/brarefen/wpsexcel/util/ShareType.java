/*
 * Lists three share targets; ordinals run 0 to 2 in declared order.
 */
package com.brarefen.wpsexcel.util;

public enum ShareType {
    SHARE_QQ,
    SHARE_WECHAT, SHARE_DINGTLAK
}
