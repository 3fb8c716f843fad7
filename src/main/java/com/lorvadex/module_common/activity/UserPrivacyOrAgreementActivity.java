/*
 * Displays either the privacy policy or the user agreement in a WebView, chosen by the "type"
 * extra. The privacy policy is loaded from a URL built from the application id and the channel
 * extra. The agreement is read from an assets file on a background thread, its placeholders are
 * filled with the app and company names, and the result is rendered on the UI thread. The screen
 * finishes at once when the type is missing, or when the privacy policy is asked for without a
 * channel.
 */
package com.lorvadex.module_common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.lorvadex.module_common.R;
import com.lorvadex.module_common.utils.AppConfigInfo;

public class UserPrivacyOrAgreementActivity extends BaseActivity {

    /**
     * Callers pass name() of these constants as the type, for example "privacy".
     */
    public enum PRIVACY {
        privacy, agreement;
    }

    private WebView tvContent;
    private TextView tvTitle;
    private ImageView ivClose;
    private String content = "";
    private String type = "";
    /**
     * 自定义头部信息
     */
    int backIconId = R.mipmap.base_fanhui;
    int barColor = Color.parseColor("#FFE117");

    private String replayCompanyName = "示例科技公司";


    private String replayAppName = "";

    private String fileName = "";
    String data = "";
    private String dataInfo = "";

    private String channel_type = "huawei";


    /**
     * Fills the company, app name and channel extras from AppConfigInfo. It does not put "resId"
     * or "barColor", so those fall back to their defaults.
     */
    public static void start(Context mContext, String type) {
        Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("replayCompanyName", AppConfigInfo.APP_COMPANY);
        intent.putExtra("replayAppName",  AppConfigInfo.APP_NAME);
        intent.putExtra("channelType", AppConfigInfo.CHANNEL);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tv_action_title);
        ivClose = findViewById(R.id.back_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPrivacyOrAgreementActivity.this.finish();

            }
        });

        String type = getIntent().getStringExtra("type");
        this.type = type;
        // Without a type there is no content to choose, so the screen closes before any loading
        // starts.
        if (type == null || type.isEmpty()) {
            this.finish();
            return;
        }
        this.channel_type = getIntent().getStringExtra("channelType");
        // Only the privacy branch needs the channel, because the channel goes into the URL.
        if (type.equals(PRIVACY.privacy.name())) {
            if (channel_type == null || channel_type.isEmpty()) {
                this.finish();
                return;
            }
        }


        backIconId = getIntent().getIntExtra("resId", R.mipmap.base_fanhui);
        barColor = getIntent().getIntExtra("barColor", Color.parseColor("#FFE117"));

        // These overwrite the field defaults with whatever the intent carries.
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");

        replayAppName = getIntent().getStringExtra("replayAppName");


        // Types other than the two enum names fall through both branches and leave the WebView
        // empty.
        if (type.equals(PRIVACY.privacy.name())) {
            String url = String.format("https://privacy.example/privacy?pkg_name=%s&channel=%s", AppConfigInfo.APPLICATION_ID,channel_type);

            tvContent.loadUrl(url);

        } else if (type.equals(PRIVACY.agreement.name())) {
            tvTitle.setText("用户协议");
            fileName = "useragreement.txt";
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // replaceAll takes a regular expression, which is why the asterisks below are
                    // escaped. A "$" or "\" in the app or company name would be read as
                    // replacement syntax.
                    data = ResourceUtils.readAssets2String(fileName);
                    // fill in the app name (***) and company name (###) placeholders
                    dataInfo = data.replaceAll("\\*\\*\\*", replayAppName).replaceAll("###", replayCompanyName);

                    // WebView methods must be called on the UI thread, so only the finished string
                    // is handed over here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvContent.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
                            // The assets text is rendered as HTML with no base URL.
                            tvContent.loadDataWithBaseURL(null, dataInfo, "text/html", "utf-8", null);
                        }
                    });


                }
            }).start();

        }
    }
}
