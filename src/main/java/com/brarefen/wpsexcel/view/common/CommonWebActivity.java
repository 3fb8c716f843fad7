package com.brarefen.wpsexcel.view.common;

import android.content.Context;

import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;

/**
 * Entry to the common web pages. The user agreement is shown by UserPrivacyOrAgreementActivity.
 */
public class CommonWebActivity {

    public static void startXieyi(Context context) {
        UserPrivacyOrAgreementActivity.start(context, UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
    }
}
