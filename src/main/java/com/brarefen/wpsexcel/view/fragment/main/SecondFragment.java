/*
 * Shows seven category radio buttons above a content area and swaps a template list fragment into
 * that area for the checked category. onCreateView builds one TemplateFileFragment per button and
 * stores it in a SparseArray keyed by the button's view id. It shows the Work fragment first, then
 * wires a shared listener that replaces the content with the mapped fragment. The fragment also
 * attaches a banner ad, reports a tab event on resume and drops the presenter on destroy.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.fragment.BaseFragment;
import com.brarefen.wpsexcel.view.fragment.template.TemplateFileFragment;

public class SecondFragment extends BaseFragment implements SecondFragmentContract.View {

    Unbinder unbinder;
    private SecondFragmentContract.Presenter presenter;

    @BindView(R.id.rb_work)
    RadioButton rb_work;

    @BindView(R.id.rb_caiwu)
    RadioButton rb_caiwu;

    @BindView(R.id.rb_gante)
    RadioButton rb_gante;

    @BindView(R.id.rb_jiaoxue)
    RadioButton rb_jiaoxue;

    @BindView(R.id.rb_product)
    RadioButton rb_product;

    @BindView(R.id.rb_xiangmu)
    RadioButton rb_xiangmu;

    @BindView(R.id.rb_xiaoshou)
    RadioButton rb_xiaoshou;


    @BindView(R.id.layout_ad)
    FrameLayout layoutAd;

    /**
     * Maps each radio button's view id to its fragment. It is filled once in onCreateView, so get
     * returns null for any id not put there.
     */
    private SparseArray<TemplateFileFragment> mapArray = new SparseArray<>();

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Unchecking a button also fires this listener, with false. Ignoring that case means
            // only the newly checked button's fragment gets shown, once per switch.
            if(!b)
                return;
            int viewId = compoundButton.getId();
            TemplateFileFragment fragment = mapArray.get(viewId);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.layout_content,fragment)
                    .commit();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new SecondFragmentPresenter(getActivity());
        // Each fragment is created with the activity as context and with its category type. The
        // Work one is kept in a local so it can be shown first without a lookup.
        TemplateFileFragment firstFragment = new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Work);
        mapArray.put(R.id.rb_work,firstFragment);
        mapArray.put(R.id.rb_caiwu,new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Caiwu));
        mapArray.put(R.id.rb_gante,new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.GanTe));
        mapArray.put(R.id.rb_jiaoxue,new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Jiaoxue));
        mapArray.put(R.id.rb_product,new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Product));
        mapArray.put(R.id.rb_xiangmu,new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Xiangmu));
        mapArray.put(R.id.rb_xiaoshou,new TemplateFileFragment(getActivity(), TemplateFileFragment.TemplateFileType.Xiaoshou));
        // Shows the Work list directly at start-up. The listeners are attached afterwards and only
        // react to later check changes.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_content,firstFragment)
                .commit();

        rb_work.setOnCheckedChangeListener(this.onCheckedChangeListener);
        rb_caiwu.setOnCheckedChangeListener(this.onCheckedChangeListener);
        rb_gante.setOnCheckedChangeListener(this.onCheckedChangeListener);
        rb_jiaoxue.setOnCheckedChangeListener(this.onCheckedChangeListener);
        rb_product.setOnCheckedChangeListener(this.onCheckedChangeListener);
        rb_xiangmu.setOnCheckedChangeListener(this.onCheckedChangeListener);
        rb_xiaoshou.setOnCheckedChangeListener(this.onCheckedChangeListener);
        initView(view);
        return view;
    }

    @Override
    public void initView(View rootView) {
        VTBEventMgr.getInstance().statEventBanner(getActivity(),layoutAd);
    }
    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeView();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }
    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.dropView();
        // The presenter is dropped before the base destroy runs, and the ButterKnife bindings are
        // released after it.
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }
}
