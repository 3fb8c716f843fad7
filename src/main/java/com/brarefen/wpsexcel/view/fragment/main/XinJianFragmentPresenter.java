/*
 * Presenter that only holds the view between takeView and dropView; the activity-result, pause and
 * resume hooks do nothing, and takeView ignores its params bundle.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class XinJianFragmentPresenter extends XinJianFragmentContract.Presenter {

    private XinJianFragmentContract.View view;
    public XinJianFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(XinJianFragmentContract.View view, Bundle params) {
        // Nothing is loaded here, unlike ThridFragmentPresenter, which starts its work in
        // takeView.
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    private void createWpsFile() {
    }

}
