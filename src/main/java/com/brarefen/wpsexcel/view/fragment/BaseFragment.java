package com.brarefen.wpsexcel.view.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brarefen.wpsexcel.view.BaseView;

/**
 * Fragment base: loading dialogs go to the hosting BaseActivity's one dialog, messages are toasts.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private BaseView host() {
        return getActivity() instanceof BaseView ? (BaseView) getActivity() : null;
    }

    @Override
    public void showLoading() {
        if (host() != null) host().showLoading();
    }

    @Override
    public void showLoading(CharSequence message) {
        if (host() != null) host().showLoading(message);
    }

    @Override
    public void cancelLoading() {
        if (host() != null) host().cancelLoading();
    }

    @Override
    public void showMessage(CharSequence message) {
        if (getActivity() != null) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
