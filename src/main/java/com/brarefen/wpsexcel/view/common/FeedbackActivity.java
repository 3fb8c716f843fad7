/*
 * A feedback screen with a text box whose length is shown as a count out of 200 after every edit,
 * a contact number that is copied to the clipboard when its row is tapped, and a submit button.
 * ButterKnife binds the views in onCreate after setContentView, so the listener and the text set
 * on the views need that call to have run first. Submit only checks that the text is not empty,
 * shows a message and closes the screen; the method hands the text to no other code.
 */
package com.brarefen.wpsexcel.view.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {


    private static final String TAG = "FeedbackActivity";

    /**
     * These three fields are assigned by ButterKnife.bind in onCreate, so they are null until that
     * call runs.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_qq)
    TextView tvQq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);


        tvQq.setText("123456789");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows the current character count, so typing 37 characters shows
                // "37/200"; the 200 is only displayed, and nothing in this method limits the
                // input.
                tvTip.setText(s.toString().length() + "/200");

            }
        });

    }


    @OnClick({R.id.iv_back, R.id.tv_commit,R.id.layout_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_qq:

                // Copies whatever the contact field currently shows, which onCreate sets, as plain
                // text labelled "qq".
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("qq",tvQq.getText().toString());
                clipboard.setPrimaryClip(clip);
                showMessage("已复制到剪切板");

                break;  
            case R.id.tv_commit:
                // TextUtils.isEmpty checks only the length, so text made only of spaces passes and
                // counts as submitted.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showMessage("请输入反馈意见");
                    return;
                }
                showMessage("已提交");

                // The screen closes right after the message is requested, so the message is shown
                // while the screen is closing.
                finish();

                break;
        }
    }
}
