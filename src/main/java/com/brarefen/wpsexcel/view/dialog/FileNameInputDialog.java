/*
 * A modal dialog that asks for a file name. It cannot be cancelled with back or by touching
 * outside it, so it closes only through its two buttons. Each button dismisses the dialog and then
 * calls the matching Callback method, so the Callback passed to the constructor must not be null,
 * because neither button checks it.
 */
package com.brarefen.wpsexcel.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wpsexcel.R;

public class FileNameInputDialog extends AppCompatDialog {

    @BindView(R.id.et_filename)
    EditText tvEdit;

    private Callback callback;

    public FileNameInputDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filename_input);
        ButterKnife.bind(this);

        // Together these two calls leave the buttons as the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // The dialog is dismissed before the callback runs, so anything the callback opens
                // appears after this dialog has closed.
                dismiss();
                callback.onNo();
                break;
            case R.id.tv_yes:
                // On empty input the dialog stays open for another try, and neither callback runs.
                String content = tvEdit.getText().toString();
                if(TextUtils.isEmpty(content)){
                    Toast.makeText(getContext() ,"请输入文件名",Toast.LENGTH_LONG).show();
                    return;
                }
                dismiss();
                callback.onYes(content);
                break;
        }
    }

    /**
     * onYes always receives a non-empty name, and onNo takes no arguments.
     */
    public interface Callback {
        void onYes(String content);

        void onNo();
    }
}
