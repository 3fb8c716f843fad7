/*
 * Minimal presenter for the main screen: it stores the view passed to takeView and leaves every
 * other lifecycle hook empty. The file-model calls MainActivity makes are inherited from
 * WpsFilePresenter.
 */
package com.brarefen.wpsexcel.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MainActivityPresenter extends MainActivityContract.Presenter {

    private String TAG = MainActivityPresenter.class.getSimpleName();
    private MainActivityContract.View view;
    public MainActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(MainActivityContract.View view, Bundle savedInstanceState) {
        // The Bundle is ignored; MainActivity passes its intent extras here.
        this.view = view;
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void dropView() {

    }

}
