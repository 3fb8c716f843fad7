/*
 * Lets a signed-in user delete the account by entering a phone number, an SMS code and a password.
 * The send-code button asks the presenter to request a code and start the shared countdown. The
 * countdown's ticks come back through showTimer, which relabels and locks the button. The confirm
 * button checks the three fields and calls commit. The presenter is attached at the end of
 * onCreate, detached in onDestroy, and calls signOutSuccess to close the screen.
 */
package com.brarefen.wpsexcel.view.login;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.BaseActivity;

public class SignOutActivity extends BaseActivity implements SignOutActivityContract.View {
    private SignOutActivityContract.Presenter presenter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.over_check)
    TextView tvSignOut;
    @BindView(R.id.send_code)
    TextView tvSend_Code;
    @BindView(R.id.code_et)
    EditText Code_et;
    @BindView(R.id.phone_et)
    TextView tvPhone_et;
    @BindView(R.id.phone_pwd)
    TextView tvPhone_pwd;
    /**
     * Holds the notice sentence, with the notice link appended after it.
     */
    @BindView(R.id.tv_gaozhi)
    TextView tvContract;
    @BindView(R.id.rb_agree_btn)
    CheckBox rb_agree_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_out);
        ButterKnife.bind(this);
        presenter = new SignOutActivityPresenter(this);
        tvContract.setText("注销即表示您已经同意");
        SpannableString xyName = new SpannableString("《注销告知》");
        xyName.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3C73FB"));
            }

            @Override
            public void onClick(View widget) {

            }
        }, 0, xyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContract.append(xyName);
        //开始响应点击事件
        tvContract.setMovementMethod(LinkMovementMethod.getInstance());
        // Attaching also registers the countdown callback, so ticks from this point on reach
        // showTimer.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // Detaching before super also clears the timer's callback.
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

    @OnClick({R.id.iv_back, R.id.over_check, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving the screen stops the countdown, so it does not keep running after the
                // screen closes.
                if (presenter != null) {
                    presenter.stopTimer();
                }
                finish();
                break;
            case R.id.over_check:
                // Checks stop at the first empty field, in the order phone, code, password, and
                // show a toast naming what is missing.
                String phone = tvPhone_et.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                String code = Code_et.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                String pwd = tvPhone_pwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入密码");
                    return;
                }
                presenter.commit(phone, pwd, code);
                break;
            case R.id.send_code:
                // Only the phone number is needed to request a code.
                String getphone = tvPhone_et.getText().toString();
                if (TextUtils.isEmpty(getphone)) {
                    showMessage("请输入手机号");
                    return;
                }
                //发送验证码
                if (presenter != null) {
                    presenter.getCode(getphone);
                }
                break;
        }
    }

    @Override
    public void showTimer(int time) {
        // Zero ends the countdown: the button is enabled again and shows its original label. Any
        // other value locks the button and shows the seconds left; for example, 42 shows "42s".
        if (time == 0) {
            tvSend_Code.setEnabled(true);
            tvSend_Code.setText("获取验证码");
        } else {
            tvSend_Code.setEnabled(false);
            tvSend_Code.setText(time + "s");
        }
    }

    @Override
    public void signOutSuccess() {
        // Called only after a code 200 reply, by which point the presenter has already cleared the
        // login fields.
        finish();
    }
}
