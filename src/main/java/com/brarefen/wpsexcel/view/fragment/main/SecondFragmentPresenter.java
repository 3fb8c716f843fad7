/*
 * Implements the presenter with no behaviour beyond remembering the view passed to takeView. Every
 * other lifecycle callback does nothing.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SecondFragmentPresenter extends SecondFragmentContract.Presenter {

    private SecondFragmentContract.View view;

    public SecondFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void dropView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void takeView(SecondFragmentContract.View view, Bundle savedInstanceState) {
        this.view = view;
    }
}
