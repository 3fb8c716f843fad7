/*
 * Runs the five-tab main screen: a ViewPager of fragments kept in step with a row of radio
 * buttons. Checking a button moves the pager, and swiping the pager checks the matching button.
 * The middle button also starts creating a spreadsheet, or opens LoginActivity when UserInfo
 * reports no login. A created or edited file comes back through onActivityResult and goes to the
 * presenter's updateModelInfo. onCreate must bind views, fill the button list and build the
 * presenter before initView and takeView run.
 */
package com.brarefen.wpsexcel.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.util.ExcelEditResultCode;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.adapter.MainAdapter;
import com.brarefen.wpsexcel.view.fragment.main.HomeFragment;
import com.brarefen.wpsexcel.view.fragment.main.MineFragment;
import com.brarefen.wpsexcel.view.fragment.main.SecondFragment;
import com.brarefen.wpsexcel.view.fragment.main.ThridFragment;
import com.brarefen.wpsexcel.view.fragment.main.XinJianFragment;
import com.brarefen.wpsexcel.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainActivityContract.View{

    private String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.page_view)
    ViewPager pageView;
    @BindView(R.id.rb_first)
    RadioButton rb_first;
    @BindView(R.id.rb_second)
    RadioButton rb_second;

    @BindView(R.id.rb_xinjian)
    RadioButton rb_xinjian;

    @BindView(R.id.rb_thrid)
    RadioButton rb_thrid;

    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    /**
     * Tab buttons in page order; onPageSelected indexes this list by pager position, so entry i
     * must be the button for fragment i.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    private HomeFragment homeFragment = new HomeFragment();
    private SecondFragment secondFragment = new SecondFragment();
    private XinJianFragment xinJianFragment = new XinJianFragment();
    private ThridFragment thridFragment = new ThridFragment();
    private MineFragment mineFragment = new MineFragment();

    private MainActivityContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        presenter = new MainActivityPresenter(this);
        // Added after ButterKnife.bind, which assigns the button fields; before that call they are
        // still null.
        radiobuttons.add(rb_first);
        radiobuttons.add(rb_second);
        radiobuttons.add(rb_xinjian);
        radiobuttons.add(rb_thrid);
        radiobuttons.add(rb_mine);
        // initView never reads rootView, so null is passed.
        initView(null);
        presenter.takeView(this, getIntent().getExtras());
    }
    @Override
    public void initView(View rootView) {
        // The order of this list fixes page indices 0 to 4, which onCheckedChangeListener switches
        // to and the radiobuttons list must mirror.
        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(secondFragment);
        list.add(xinJianFragment);
        list.add(thridFragment);
        list.add(mineFragment);
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), list);
        pageView.setAdapter(adapter);

        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sync the tab without re-triggering the page switch
                RadioButton button = radiobuttons.get(position);
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rb_first.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_second.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_xinjian.setOnCheckedChangeListener(onCheckedChangeListener);
        // This button carries two listeners: the checked-change one moves to page 2, while this
        // click handler chooses between creating a file and opening LoginActivity.
        rb_xinjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserInfo.getInstance();
                if (userInfo.isLogin()){
                    // The logged-in user's token is copied into WpsClient's config before the
                    // editor is launched.
                    WpsClient.getAppConfig().setToken(userInfo.getToken());
                    createWpsFile();
                }else{
                    Intent intent = new Intent(MainActivity.this,LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        rb_thrid.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    /**
     * A field initializer, so it already exists when initView attaches it during onCreate, even
     * though it is declared later in the source. Button ids map to pages as rb_first 0, rb_second
     * 1, rb_xinjian 2, rb_thrid 3, rb_mine 4.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored; only the button that became checked picks the page.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_first:
                    {
                        pageView.setCurrentItem(0);
                        break;
                    }
                    case R.id.rb_second:
                    {
                        pageView.setCurrentItem(1);
                        break;
                    }
                    case R.id.rb_xinjian:
                    {
                        pageView.setCurrentItem(2);
                        break;
                    }
                    case R.id.rb_thrid:
                    {
                        pageView.setCurrentItem(3);
                        break;
                    }
                    case R.id.rb_mine:
                    {
                        pageView.setCurrentItem(4);
                        break;
                    }
                }
            }
        }
    };
    @Override
    public void insertModelFinish() {

    }

    /**
     * The editor opens only from the eventFinish callback, so nothing launches until
     * VTBEventMgr.statEventCommon calls back.
     */
    private void createWpsFile(){
        VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                startEditExcelFile();
            }
        });
    }
    private void startEditExcelFile(){
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("fileType","s");
        intent.putExtra("mode",35);
        // This request code is what lets onActivityResult pick out the editor's result.
        startActivityForResult(intent,ExcelEditResultCode.WPS_FILE_CREATE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG,"onActivityResult 1 requestCode:"+requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Both the create request and EDIT_WPS_FILE_TYPE_REQUEST are accepted, and only with
        // RESULT_OK; a cancelled editor or a null data intent leaves the presenter untouched.
        if ((requestCode == ExcelEditResultCode.WPS_FILE_CREATE_REQUEST
                || requestCode ==  ExcelEditResultCode.EDIT_WPS_FILE_TYPE_REQUEST) && resultCode == RESULT_OK){
            if (data != null){
                WpsFileModel model = (WpsFileModel)data.getSerializableExtra("wpsFileModel");
                Log.i(TAG," onActivityResult 1 fileID:"+model.id);
                // updateModelInfo is not defined in MainActivityPresenter, so it comes from
                // WpsFilePresenter, the contract Presenter's superclass.
                presenter.updateModelInfo(model);
            }
        }
        Log.i(TAG,"onActivityResult 2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
