/*
 * Shows a feedback form with a live character counter, a submit button and a contact number that
 * can be copied. Submitting only checks that some text was entered. The shown code then displays a
 * confirmation and closes the screen. Tapping the contact row copies tvQq's text to the system
 * clipboard.
 */
package com.lorvadex.module_common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import com.lorvadex.module_common.R;
import com.lorvadex.module_common.R2;

public class FeedbackActivity extends BaseActivity {
    private static final String TAG = FeedbackActivity.class.getSimpleName();

    /**
     * Library modules use R2 ids inside annotations, because R ids there are not compile-time
     * constants. The click handler compares against R ids at runtime.
     */
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_qq)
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
                // The counter shows the current length, so typing "hello" gives "5/200". This code
                // does not enforce the limit itself.
                tvTip.setText(s.toString().length() + "/200");
            }
        });

    }

    @OnClick({R2.id.iv_back, R2.id.tv_commit, R2.id.layout_qq})
    public void onViewClicked(View view) {
        // An if/else chain is used because R ids in a library module cannot be switch case labels.
        int i = view.getId();
        if (i == R.id.iv_back) {
            onBackPressed();
        } else if (i == R.id.tv_commit) {
            // Whitespace-only input such as "  " is not empty, so it counts as a valid submission.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                showMessage("请输入反馈意见");
                return;
            }
            showMessage("已提交");
            finish();
        } else if (i == R.id.layout_qq) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever tvQq currently shows, under the label "qq".
            clipboardManager.setPrimaryClip(ClipData.newPlainText("qq", tvQq.getText().toString()));
            showMessage("已复制到剪切板");
        }
    }
}
