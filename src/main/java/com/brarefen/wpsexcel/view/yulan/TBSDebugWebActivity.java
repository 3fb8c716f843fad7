package com.brarefen.wpsexcel.view.yulan;

import android.os.Bundle;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.BaseActivity;

/**
 * Opened by YulanActivity when the reader can't open the file: says so, and goes back.
 */
public class TBSDebugWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_debug_web);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
