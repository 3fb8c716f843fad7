/*
 * Collects a phone number and password for a new account, checks them on screen, and hands them to
 * a presenter that calls the sign-up service. onCreate sets the layout, binds views, creates the
 * presenter and then runs initView. initView builds the clickable agreement text and attaches this
 * screen to the presenter as its last step. Lifecycle callbacks are forwarded to the presenter,
 * and onDestroy detaches it so late network replies find no view. The presenter reports back
 * through succeed, which closes the screen.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.common.CommonWebActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;

public class RegisterUserActivity extends BaseActivity implements RegisterUserActivityContract.View {
    /**
     * Created in onCreate before initView runs, because initView ends by calling takeView on it.
     */
    private RegisterUserActivityContract.Presenter presenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone_again)
    EditText etPhoneAgain;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.rb_agree_btn)
    CheckBox rb_agree_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        // Binding must come before initView, which writes into tvContract.
        ButterKnife.bind(this);
        presenter = new RegisterUserActivityPresenter(this);
        initView(null);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super lets pending sign-up callbacks skip their UI calls once the
        // screen is gone.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView(View view) {
        // The privacy link opens an in-app agreement screen, with extras giving the document type,
        // the display names to fill in and the app's channel value.
        SpannableString yszc = new SpannableString("《隐私政策》");
        yszc.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterUserActivity.this,
                        UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Corp");
                intent.putExtra("replayAppName","Excel电子表格制作");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        }, 0, yszc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString xyName = new SpannableString("《用户协议》");
        xyName.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The user agreement opens through the common web screen instead.
                CommonWebActivity.startXieyi(RegisterUserActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3C73FB"));
            }
        }, 0, xyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContract.setText("注册即表示您已经同意");
        tvContract.append(yszc);
        tvContract.append("和");
        tvContract.append(xyName);
        //开始响应点击事件
        tvContract.setMovementMethod(LinkMovementMethod.getInstance());

        // The text is built before the presenter is attached, and the launch extras are passed
        // along, though this presenter's takeView does not read them.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    public void succeed() {
        // Called by the presenter once the service answers with code 200; finishing returns to
        // whatever screen opened this one.
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order and stop at the first failure with a toast:
                // agreement box, phone filled in, phone repeated, password filled in, password
                // repeated. For example, a phone of "138" with an empty repeat passes the empty
                // check but fails the match. Nothing is trimmed, so a single space counts as
                // filled in.
                if (!rb_agree_btn.isChecked()) {
                    showMessage("请勾选底部用户同意通知内容");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                String phoneAgain = etPhoneAgain.getText().toString();
                if (!phone.equals(phoneAgain)) {
                    showMessage("两次输入手机号不一致");
                    return;
                }
                String pwd = etPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入密码");
                    return;
                }
                String pwdAgain = etPwdAgain.getText().toString();
                if (!pwd.equals(pwdAgain)) {
                    showMessage("两次输入密码不一致");
                    return;
                }
                // Only one copy of each value is sent, since the two copies were just shown to be
                // equal.
                presenter.commit(phone, pwd);
                break;
            case R.id.tv_sign_in:
                // Finishing this screen means the back button on the login screen does not return
                // here.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }
}
