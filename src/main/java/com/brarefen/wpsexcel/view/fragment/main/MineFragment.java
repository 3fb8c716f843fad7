/*
 * Shows the user's profile screen: the nickname or a login prompt, counts in liulan_record,
 * shoucang_kecheng and shouchang_muban, the cache size, and rows that open other screens. The
 * presenter is created in onCreateView, attached at the end of initView, refreshed on each resume
 * and detached in onDestroy. The show methods of MineFragmentContract.View receive its results.
 * Screens opened with startActivityForResult send back updated counts, and onActivityResult writes
 * them into the matching text view.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.ExcelEditResultCode;
import com.brarefen.wpsexcel.view.common.AboutActivity;
import com.brarefen.wpsexcel.view.common.FeedbackActivity;
import com.brarefen.wpsexcel.view.fragment.BaseFragment;
import com.brarefen.wpsexcel.view.login.LoginActivity;
import com.brarefen.wpsexcel.view.login.user.UserInfoActivity;
import com.brarefen.wpsexcel.view.record.VideoRecordActivity;
import com.brarefen.wpsexcel.view.template.TemplateFileActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;

import java.util.List;

public class MineFragment extends BaseFragment implements MineFragmentContract.View {

    private static String TAG = MineFragment.class.getSimpleName();
    private LinearLayout layout_record;
    private LinearLayout layout_shoucang;
    private LinearLayout layout_muban;
    private ImageView head_image;
    private TextView user_nice_name;
    private TextView liulan_record;
    private TextView shoucang_kecheng;
    private TextView shouchang_muban;
    private ConstraintLayout layout_yijian;
    private ConstraintLayout layout_huancun;
    private ConstraintLayout layout_about;
    private ConstraintLayout layout_yinsi;
    private ConstraintLayout layout_tiaokuan;
    /**
     * Created in onCreateView before initView runs, since initView calls takeView on it.
     */
    private MineFragmentContract.Presenter presenter;
    private Switch st_gxh;
    private TextView tv_cache_size;
    private FrameLayout layout_ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        presenter = new MineFragmentPresenter(getActivity());
        initView(root);
        return root;
    }

    @Override
    public void onResume() {
        // Refreshes through the presenter on every resume; the null branch only logs.
        if (presenter != null){
            Log.d(TAG," onResume");
            presenter.resumeView();
        }else{
            Log.d(TAG," onResume presenter is null");
        }
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB5);
    }

    @Override
    public void onDestroy() {
        // Detaches this fragment from the presenter before the fragment itself is destroyed.
        if (presenter != null){
            presenter.dropView();
        }
        super.onDestroy();

    }

    /**
     * One listener serves every clickable row and dispatches on view id; an id with no case falls
     * to the empty default.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.head_image:
                    // When logged in, the avatar opens UserInfoActivity; otherwise it opens
                    // LoginActivity. A RESULT_OK from either one leads onActivityResult to rerun
                    // showUserInfo.
                    if (UserInfo.getInstance().isLogin()){
                        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                        intent.putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG,true);
                        startActivityForResult(intent, ExcelEditResultCode.SHOW_USER_INFO_REQUEST);
                    }else{
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG,true);
                        startActivityForResult(intent, ExcelEditResultCode.LOGIN_USER_REQUEST);
                    }
                    break;
                case R.id.layout_huancun:
                    if (presenter != null){
                        presenter.clearCacheFileSize();
                    }
                    break;
                case R.id.layout_about:
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                    break;
                case R.id.layout_tiaokuan:
                    // The agreement and privacy rows open the same activity and differ in the type
                    // extra. Only the privacy screen also receives channelType.
                    Intent intent1 = new Intent(getActivity(), UserPrivacyOrAgreementActivity.class);
                    intent1.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                    intent1.putExtra("replayCompanyName", "示例工作室");
                    intent1.putExtra("replayAppName","Excel电子表格制作");
                    startActivity(intent1);
                    break;
                case R.id.layout_yijian:
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    break;
                case R.id.layout_yinsi:
                    Intent intent2 = new Intent(getActivity(), UserPrivacyOrAgreementActivity.class);
                    intent2.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                    intent2.putExtra("replayCompanyName","示例工作室");
                    intent2.putExtra("replayAppName","Excel电子表格制作");
                    intent2.putExtra("channelType",App.viterbi_app_channel);
                    startActivity(intent2);
                    break;
                // Both rows open VideoRecordActivity and are told apart by type 0 or 1, which also
                // picks the request code.
                case R.id.layout_record:
                    goToVideoRecordActivity(0);
                    break;
                case R.id.layout_shoucang:
                    goToVideoRecordActivity(1);
                    break;
                // The template screen sends its count back under TEMPLATE_PARATER_NUM with
                // TEMPLATE_SHOW_REQUEST.
                case R.id.layout_muban:
                    Intent intent = new Intent(getActivity(), TemplateFileActivity.class);
                    intent.putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG,true);
                    startActivityForResult(intent, ExcelEditResultCode.TEMPLATE_SHOW_REQUEST);
                    break;
                default:
            }
        }
    };

    @Override
    public void initView(View view) {
        // Every id used here must exist in fragment_mine: the lookups are used without null
        // checks, so a missing id would throw at setOnClickListener.
        head_image = view.findViewById(R.id.head_image);
        user_nice_name = view.findViewById(R.id.user_nice_name);
        liulan_record = view.findViewById(R.id.liulan_record);
        shoucang_kecheng = view.findViewById(R.id.shoucang_kecheng);
        shouchang_muban = view.findViewById(R.id.shouchang_muban);
        tv_cache_size = view.findViewById(R.id.tv_cache_size);
        layout_yijian = view.findViewById(R.id.layout_yijian);
        layout_yijian.setOnClickListener(onClickListener);
        layout_huancun = view.findViewById(R.id.layout_huancun);
        layout_huancun.setOnClickListener(onClickListener);
        layout_about = view.findViewById(R.id.layout_about);
        layout_about.setOnClickListener(onClickListener);
        layout_yinsi = view.findViewById(R.id.layout_yinsi);
        layout_yinsi.setOnClickListener(onClickListener);
        layout_tiaokuan = view.findViewById(R.id.layout_tiaokuan);
        layout_tiaokuan.setOnClickListener(onClickListener);
        layout_record = view.findViewById(R.id.layout_record);
        layout_record.setOnClickListener(onClickListener);
        layout_shoucang = view.findViewById(R.id.layout_shoucang);
        layout_shoucang.setOnClickListener(onClickListener);
        layout_muban = view.findViewById(R.id.layout_muban);
        layout_muban.setOnClickListener(onClickListener);
        head_image.setOnClickListener(onClickListener);
        layout_ad = view.findViewById(R.id.layout_ad);
        st_gxh = view.findViewById(R.id.st_gxh);
        // The name comes straight from UserInfo, so it is set before the presenter is attached.
        showUserInfo();
        st_gxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
        // Attaching comes last, after every view field is assigned, so presenter callbacks can
        // write to any of them.
        presenter.takeView(this, getArguments());
        VTBEventMgr.getInstance().statEventBanner(getActivity(), layout_ad);
    }

    /**
     * Type 0 uses RECORD_SHOW_REQUEST and type 1 uses SHOUCHANG_SHOW_REQUEST. Any other type
     * builds the intent but starts nothing.
     */
    private void goToVideoRecordActivity(int type){
        Intent intent = new Intent(getActivity(), VideoRecordActivity.class);
        intent.putExtra("type", type);
        if (type == 0) {
            intent.putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG,true);
            startActivityForResult(intent, ExcelEditResultCode.RECORD_SHOW_REQUEST);
        } else if (type == 1) {
            intent.putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG,true);
            startActivityForResult(intent, ExcelEditResultCode.SHOUCHANG_SHOW_REQUEST);
        }
    }

    private void showUserInfo() {
        UserInfo userInfo = UserInfo.getInstance();
        if (userInfo.isLogin()){
            // A null or empty nickname falls back to the user name; for example, a nickname of ""
            // shows getUser_name().
            if (userInfo.getNick_name() != null && !userInfo.getNick_name().isEmpty()){
                user_nice_name.setText(userInfo.getNick_name());
            }else{
                user_nice_name.setText(userInfo.getUser_name());
            }
        }else{
            user_nice_name.setText("请点击登录");
        }
    }

    @Override
    public void showRecordInfo(List<VideoModel> list) {
        if (list != null){
            // Concatenating with "" turns the size into text, so three records show "3". A null
            // list leaves the previous text.
            liulan_record.setText(""+list.size());
        }
    }

    @Override
    public void showShouChangInfo(List<VideoModel> list) {
        shoucang_kecheng.setText(""+list.size());
    }

    @Override
    public void showTemplateInfo(List<TemplateFileModel> list) {
        shouchang_muban.setText(""+list.size());
    }

    @Override
    public void showCacheFileSize(String fileSize) {
        // The message is queued first, and mHandler calls cancelLoading about one second later.
        // The size text is set right away.
        mHandler.sendEmptyMessageDelayed(10001, 1000);
        tv_cache_size.setText(fileSize);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Only what 10001 triggers
     * cancelLoading, and returning false leaves the message to the Handler's own handleMessage.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10001){
                cancelLoading();
            }
            return false;
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG,"onActivityResult");
        // Cancelled screens leave the text as it is.
        if (requestCode == ExcelEditResultCode.LOGIN_USER_REQUEST && resultCode == Activity.RESULT_OK) {
            showUserInfo();
        }

        if (requestCode == ExcelEditResultCode.SHOW_USER_INFO_REQUEST && resultCode == Activity.RESULT_OK) {
            showUserInfo();
        }

        if (requestCode == ExcelEditResultCode.RECORD_SHOW_REQUEST && resultCode == Activity.RESULT_OK){
            // A null result intent returns early. That also skips the later checks, but each
            // requestCode matches only one branch, so nothing else would have run.
            if (data == null){
                return;
            }
            // A missing extra reads as 0, so the view then shows "0".
            int paramter_num = data.getIntExtra(ExcelEditResultCode.RECORD_PARATER_NUM,0);
            liulan_record.setText(""+paramter_num);
        }

        if (requestCode == ExcelEditResultCode.SHOUCHANG_SHOW_REQUEST && resultCode == Activity.RESULT_OK){
            if (data == null){
                return;
            }
            int paramter_num = data.getIntExtra(ExcelEditResultCode.SHOUCANG_PARATER_NUM,0);
            shoucang_kecheng.setText(""+paramter_num);
        }

        if (requestCode == ExcelEditResultCode.TEMPLATE_SHOW_REQUEST && resultCode == Activity.RESULT_OK){
            if (data == null){
                return;
            }
            int paramter_num = data.getIntExtra(ExcelEditResultCode.TEMPLATE_PARATER_NUM,0);
            shouchang_muban.setText(""+paramter_num);
        }

    }
}
