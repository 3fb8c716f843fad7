/*
 * Shows the signed-in user's profile page and turns its taps into presenter calls or dialogs. The
 * presenter is attached in onCreate and asked to push fresh data through the show callbacks on
 * every onResume. It is detached in onDestroy, so view callbacks only arrive between those points.
 * Renaming goes through an input dialog to presenter.setName. Logging out shows a loading state
 * and lets MyHandler call presenter.logout two seconds later. The account popup can open
 * SignOutActivity. When the user is no longer logged in, or the shown data has changed, the page
 * finishes with RESULT_OK so the previous page can refresh.
 */
package com.brarefen.wpsexcel.view.login.user;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.login.SignOutActivity;

import java.lang.ref.WeakReference;

/**
 * 类的功能: 读取当前用户的信息
 */
public class UserInfoActivity extends BaseActivity implements UserInfoActivityContract.View {
    private static final String TAG = UserInfoActivity.class.getSimpleName();
    @BindView(R.id.iv_header)
    ImageView ivHeader; //用户头像
    @BindView(R.id.tv_name_value)
    TextView tvNameValue; //用户名称
    @BindView(R.id.tv_vip_level_value)
    TextView tvVipLevelValue; //用户vip等级
    @BindView(R.id.tv_vip_days_value)
    TextView tvVipDaysValue; //用户vip剩余天数
    @BindView(R.id.tv_share_id_value)
    TextView tvShareIdValue; //用户的分享码
    /**
     * Becomes true whenever a name is shown. resumeView shows the name on every resume, so the
     * back icon normally takes the RESULT_OK path.
     */
    private boolean userInfoChange = false; //当前页面操作后刷新其前一个页面
    private View contentView; //注销弹框的布局
    private PopupWindow popupWindow; //注销弹框
    private ImageView image_close;     //UI图标（X）
    private TextView image_left;       //UI图标（注销）
    private TextView image_right;      //UI面标（不注销）
    /**
     * Message code for the delayed logout that MyHandler handles.
     */
    private static final int LOGIN_OUT = 10010;
    /**
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main looper.
     */
    MyHandler mHandler = new MyHandler(this);
    private UserInfoActivityContract.Presenter presenter; //业务层

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        presenter = new UserInfoActivityPresenter(this);
        // takeView runs here so that the onResume that follows finds a view to fill.
        presenter.takeView(this,getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the shown data first. The login check below then closes the page if the user
        // has been logged out elsewhere, and it returns RESULT_OK only when the inherited
        // needResult flag asks for a result.
        presenter.resumeView();
        if (!UserInfo.getInstance().isLogin()) {
            if (needResult) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }


    @Override
    public void showName(String name) {
        tvNameValue.setText(name);
        userInfoChange = true;
    }

    @Override
    public void showHeader(String header) {
        // Glide shows the default avatar while loading and on failure, and crops the image to a
        // circle.
        Glide.with(this).load(header).placeholder(R.mipmap.aa_my_touxiang_nor).error(R.mipmap.aa_my_touxiang_nor).circleCrop().into(ivHeader);
    }

    @Override
    public void showVipLevel(int vipLevel) {
        tvVipLevelValue.setText("普通用户");
    }

    @Override
    public void showVipDays(int vipDays) {
        // For example, 30 becomes "30天".
        tvVipDaysValue.setText(vipDays + "天");
    }

    @Override
    public void showShareId(String shareId) {
        tvShareIdValue.setText(shareId);
    }

    @Override
    public void logoutFinish() {
        // The presenter calls this after it has cleared the login flag.
        if (needResult) {
            setResult(RESULT_OK);
        }
        finish();
    }


    @OnClick({R.id.iv_back, R.id.tv_header, R.id.tv_name, R.id.tv_log_out,R.id.tv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (userInfoChange) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.tv_header:
                changeHeader();
                break;
            case R.id.tv_name:
                rename();
                break;
            case R.id.tv_log_out:
                showLoading("正在退出");
                // Logout runs two seconds later through mHandler so the loading message stays
                // visible. The handler ignores the message if the page is already finishing by
                // then.
                mHandler.sendEmptyMessageDelayed(LOGIN_OUT, 2000);
                break;
            case R.id.tv_sign_out:
                showPopwindow();

            default:
                break;
        }
    }

    //注销账号
    private void showPopwindow(){
        Log.i(TAG, "====================");
        // Each call builds a new layout and PopupWindow, replacing the ones held in the fields.
        contentView = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.dialog_zhuxiao, null);
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // setFocusable lets the back key reach the popup. The non-null background together with
        // setOutsideTouchable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        image_close = contentView.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹框
                dissPopWindow();
            }
        });
        image_left = contentView.findViewById(R.id.image_zhuxiao);
        image_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销
                dissPopWindow();
                // The popup closes first, then SignOutActivity opens. It is started without a
                // request code, so nothing comes back through onActivityResult.
                if (presenter!=null){
                    Intent intent = new Intent(UserInfoActivity.this, SignOutActivity.class);
                    startActivity(intent);
                }
            }
        });

        image_right = contentView.findViewById(R.id.image_buzhuxiao);
        image_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不注销
                dissPopWindow();
            }
        });
        popupWindow.showAtLocation(contentView, Gravity.CENTER,0,0);
    }

    private void dissPopWindow(){
        // popupWindow stays null until the popup has been shown once.
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    @SuppressLint("InflateParams")
    private void rename() {
        View layout = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.dialog_input, null);
        EditText et = layout.findViewById(R.id.et);
        et.setHint("请输入用户名");
        // Prefills the current name so the user edits it instead of retyping it.
        et.setText(tvNameValue.getText().toString());
        // The dialog is not cancelable, so an outside tap or the back key does not close it. An
        // empty name gets a message and never reaches the presenter.
        AlertDialog dialog = new AlertDialog.Builder(UserInfoActivity.this).setTitle("修改用户名")
                .setView(layout)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = et.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            showMessage("请输入用户名");
                        } else {
                            presenter.setName(s);
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the presenter after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private void changeHeader() {
    }

    /**
     * Static and holding only a weak reference, so a pending delayed message cannot keep a
     * destroyed activity in memory.
     */
    static class MyHandler extends Handler {
        WeakReference<UserInfoActivity> mActivity;

        MyHandler(UserInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UserInfoActivity theActivity = mActivity.get();
            // Skips the message if the activity was collected or is finishing, so logout never
            // runs against a closing page.
            if (theActivity != null && !theActivity.isFinishing()) {
                switch (msg.what) {
                    case LOGIN_OUT:
                        theActivity.presenter.logout();
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
