package com.brarefen.wpsexcel.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.fragment.BaseFragment;

/**
 * The middle page. Creating a file starts from MainActivity's rb_xinjian tab.
 */
public class XinJianFragment extends BaseFragment implements XinJianFragmentContract.View {

    private XinJianFragmentContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xinjian, container, false);
        presenter = new XinJianFragmentPresenter(getActivity());
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.dropView();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resumeView();
        }
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.pauseView();
        }
        super.onPause();
    }

    @Override
    public void initView(View rootView) {
        presenter.takeView(this, getArguments());
    }

    @Override
    public void startCreateWpsFile() {
    }
}
