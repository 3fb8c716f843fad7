package com.brarefen.wpsexcel.view.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.util.SystemConfig;
import com.brarefen.wpsexcel.view.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_app_name)).setText(SystemConfig.APP_NAME);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + SystemConfig.VERSION_NAME);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
