/*
 * Shows the files in a single-column list, with a placeholder when there are none, and works
 * through a presenter. onCreateView builds the presenter before initView, and initView attaches
 * the fragment to it through takeView. Resume, pause and destroy-view are passed on to the
 * presenter. Tapping a row opens that file in the editor once VTBEventMgr calls back. A row's more
 * button stores that row's model and shows a popup menu, and the menu's delete and share items act
 * on the stored model. The presenter reports back through showWpsFileInfo and
 * deleteFileFromDBSuccess.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.util.ShareType;
import com.brarefen.wpsexcel.view.adapter.Home.HomeViewAdapter;
import com.brarefen.wpsexcel.view.fragment.BaseFragment;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {

    private String TAG = HomeFragment.class.getSimpleName();

    private ImageView placeholderImageView;
    private TextView tv_placeholder;
    private RecyclerView recyclerView;
    private HomeViewAdapter homeViewAdapter;
    private HomeFragmentContract.Presenter presenter;
    private TextView top_title;
    private FrameLayout layout_ad;
    private int selectPosition = -1;
    /**
     * Holds the model of the row whose more button was tapped last; the menu actions read it, and
     * it stays null until the first tap.
     */
    private WpsFileModel selectFileModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The presenter must exist before initView, because initView calls takeView on it.
        presenter = new HomeFragmentPresenter(getActivity());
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
        // A tab event is recorded on every resume, so returning to the screen counts again, not
        // only its first display.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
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
        placeholderImageView = rootView.findViewById(R.id.ig_placeholder);
        tv_placeholder = rootView.findViewById(R.id.tv_placeholder);
        top_title = rootView.findViewById(R.id.tv_1);
        // The font is loaded from the app assets each time the view is created, and
        // createFromAsset throws if the file is missing.
        Typeface mtypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/xiaowei.otf");
        top_title.setTypeface(mtypeface);
        homeViewAdapter = new HomeViewAdapter(getActivity(), new HomeViewAdapter.ItemOnSelectListener() {
            @Override
            public void onSelect(int position, WpsFileModel fileModel) {
                Log.i(TAG, "onSelect position：" + position);
                editRemoteFile(fileModel);
            }

            @Override
            public void onItemoMoreClickListener(int position, WpsFileModel fileModel, View view) {
                selectPosition = position;
                selectFileModel = fileModel;
                showPopupMenu(view);
            }
        });

        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setAdapter(homeViewAdapter);
        // A span count of 1 gives a grid with a single column, so the list is one row per file.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // An empty getItemOffsets leaves every item with zero offsets, so this decoration adds
            // no spacing.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            }
        });


        // takeView runs after the adapter is attached, so any list the presenter sends through
        // showWpsFileInfo has an adapter to receive it.
        presenter.takeView(this, getArguments());



        layout_ad = rootView.findViewById(R.id.layout_ad);
        VTBEventMgr.getInstance().statEventBanner(getActivity(),layout_ad);

    }


    // 从wps中打开excel文件
    private void editRemoteFile(WpsFileModel fileModel) {
        // The editor opens only inside eventFinish, so it waits for VTBEventMgr to call back; if
        // that callback never runs, nothing opens.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                EditActivity.editRemoteFile(getActivity(), fileModel.getId(), "s");
            }
        });
    }

    //    更多——菜单
    private void showPopupMenu(View view) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.wps_file_more, popupMenu.getMenu());
        // Setting the listener after show still works, because the listener is only used when an
        // item is clicked later.
        popupMenu.show();
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete_excel_file:
                        // Delete is skipped when no row has been chosen yet.
                        if (selectFileModel != null) {
                            presenter.deleteFile(selectFileModel);
                        }
                        break;
                    case R.id.menu_shared_qq:
                        sharedFileToOtherApp(ShareType.SHARE_QQ);
                        break;
                    case R.id.menu_shared_wechat:
                        sharedFileToOtherApp(ShareType.SHARE_WECHAT);
                        break;
                }
                // Returning true for every item, including ids that match no case, marks each
                // click as handled.
                return true;
            }
        });
    }

    //    文件分享
    public void sharedFileToOtherApp(ShareType shareType) {
        // Sharing does nothing until some row's more button has been tapped.
        if (selectFileModel != null) {
            presenter.shareFileToOtherAPP(shareType, selectFileModel);
        }

    }

    @Override
    public void showWpsFileInfo(List<WpsFileModel> list) {
        Log.i(TAG,"showWpsFileInfo:");
        // Both null and an empty list show the placeholder, a list with rows hides it; the adapter
        // still gets the list as given.
        if(list==null || list.size()<=0){
            if(placeholderImageView!=null){
                placeholderImageView.setVisibility(View.VISIBLE);
                tv_placeholder.setVisibility(View.VISIBLE);
            }
        }else if(placeholderImageView!=null){
            placeholderImageView.setVisibility(View.GONE);
            tv_placeholder.setVisibility(View.GONE);
        }
        homeViewAdapter.setData(list);
    }

    @Override
    public void deleteFileFromDBSuccess(WpsFileModel wpsFileModel) {
        // A count of 1 means the row being removed is the last one, so the placeholder is shown
        // before the adapter removes that row.
        if (homeViewAdapter.getItemCount() == 1) {
            placeholderImageView.setVisibility(View.VISIBLE);
            tv_placeholder.setVisibility(View.VISIBLE);
        }
        homeViewAdapter.deleteWpsFile(wpsFileModel);
    }

}
