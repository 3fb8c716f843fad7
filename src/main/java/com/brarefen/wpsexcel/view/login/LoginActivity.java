/*
 * Shows the sign-in screen, checks that the account and password are filled in, and passes them to
 * the presenter, which reports back through this screen's view methods. Views are bound in
 * onCreate before the presenter is created and attached with the launch intent's extras. The
 * presenter is detached in onDestroy, and because it checks for a view before each call, late
 * network results do not reach a finished screen.
 */
package com.brarefen.wpsexcel.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.BaseActivity;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginActivityContract.View{
    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.input_user_name)
    EditText input_user_name;
    @BindView(R.id.input_pwd)
    EditText input_pwd;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.tv_register)
    TextView tv__register;

    private LoginActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The layout must be set before binding, since ButterKnife looks the views up in the
        // inflated content.
        initView(null);

        presenter = new LoginActivityPresenter(this);
        presenter.takeView(this,getIntent().getExtras());
    }


    @Override
    protected void onDestroy() {
        // Detached before the activity goes away; the presenter checks for null before each view
        // call.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initView(View root) {
        ButterKnife.bind(this);
        btn_close.setOnClickListener(onClickListener);
        tv__register.setOnClickListener(onClickListener);
        tv_forget_pwd.setOnClickListener(onClickListener);
        btn_login.setOnClickListener(onClickListener);
    }

    /**
     * Initialised when the activity instance is constructed, so it is already non-null when
     * initView attaches it in onCreate.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btn_close:
                    // Closing returns RESULT_OK with a fixed "wpsFileModel" extra to the caller
                    // before finishing.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("wpsFileModel", "-----");
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    break;
                case R.id.tv_register:
                    startActivity(new Intent(LoginActivity.this,RegisterUserActivity.class));
                    break;
                case R.id.btn_login:
                    String myAccount = input_user_name.getText().toString();
                    // Empty fields are reported here and never reach the presenter; commit starts
                    // the request only when both are filled in.
                    if (TextUtils.isEmpty(myAccount)) {
                        showMessage("请输入手机号");
                        return;
                    }
                    String pwd = input_pwd.getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        showMessage("请输入密码");
                        return;
                    }
                    presenter.commit(myAccount,pwd);
                    break;
            }
        }
    };

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void toBind() {

    }

    @Override
    public void succeed() {
        // needResult comes from the base activity; RESULT_OK is set only when it is true, and the
        // screen finishes either way.
        if(needResult){
            setResult(RESULT_OK);
        }
        finish();
    }
}
