/*
 * Base activity that implements BaseView with a Toast for messages and one shared, non-cancelable
 * ProgressDialog for loading. onCreate builds the dialog and reads the result flag from the
 * launching intent, so subclasses must call super.onCreate before any loading method. onDestroy
 * dismisses the dialog.
 */
package com.brarefen.wpsexcel.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.wpsexcel.util.ExcelEditResultCode;

/**
 * BaseActivity
 *
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    private String TAG = BaseActivity.class.getSimpleName();

    private ProgressDialog progressDialog;

    /**
     * Read from the COMMON_RESULT_FLAG intent extra in onCreate; it stays false when the extra is
     * absent.
     */
    protected boolean needResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        // Neither the back key nor a touch outside closes it, so only cancelLoading or onDestroy
        // remove it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        needResult = getIntent().getBooleanExtra(ExcelEditResultCode.COMMON_RESULT_FLAG,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still showing goes with the activity, so its window does not leak.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showMessage(CharSequence message) {
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        // Gravity is applied after show(), on the window the dialog has by then.
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void showLoading(CharSequence loadingMessage) {
        progressDialog.setMessage(loadingMessage);
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * 取消加载弹框
     */
    @Override
    public void cancelLoading() {
        // Dismissing a dialog that is not showing does nothing, so calls need not be paired with
        // showLoading.
        progressDialog.dismiss();
    }

    @Override
    public void initView(View layoutResID) {
    }
}
