/*
 * Shows the templates of one category in a two-column grid and turns taps into preview, edit and
 * share actions. The category arrives through the constructor or the "type" argument and is read
 * again in onCreateView, which builds a TemplateFileFragmentPresenter that pushes the list back
 * through showMuban. Preview, edit and share each continue only from a VTBEventMgr eventFinish
 * callback. Edit also requires a logged-in user, then asks for a file name and opens EditActivity
 * for a result. Edit and share keep the tapped item in selectFileModel for later callbacks to
 * read, and a successful edit result is handed to presenter.updateModelInfo.
 */
package com.brarefen.wpsexcel.view.fragment.template;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.util.ExcelEditResultCode;
import com.brarefen.wpsexcel.util.ShareType;
import com.brarefen.wpsexcel.util.SizeUtil;
import com.brarefen.wpsexcel.view.adapter.Template.TemplateAdapter;
import com.brarefen.wpsexcel.view.dialog.FileNameInputDialog;
import com.brarefen.wpsexcel.view.fragment.BaseFragment;
import com.brarefen.wpsexcel.view.login.LoginActivity;
import com.brarefen.wpsexcel.view.yulan.YulanActivity;

import java.util.List;

public class TemplateFileFragment extends BaseFragment implements TemplateFileFragmentContract.View{

    private String TAG = TemplateFileFragment.class.getSimpleName();

    private TemplateFileFragmentContract.Presenter presenter;

    private RecyclerView rv;

    private TemplateAdapter templateAdapter;

    /**
     * Holds the last item chosen for edit or share. The dialog and callback code reads this field
     * later instead of the tapped item, so a newer selection replaces it.
     */
    private TemplateFileModel selectFileModel;

    private TemplateFileType type = TemplateFileType.Work;

    private boolean isLoadAd = false;

    /**
     * The presenter uses this category to choose which templates to load. Work is used when the
     * no-arg constructor is called and no "type" argument is kept.
     */
    public enum TemplateFileType {
        Work, Caiwu, GanTe, Jiaoxue, Product, Xiangmu, Xiaoshou
    };

    /**
     * Used when the system recreates the fragment; onCreateView then restores mActivity from the
     * host and type from the arguments.
     */
    public TemplateFileFragment() {

    }

    private Activity mActivity;

    /**
     * The name dialog and the edit intent use mActivity. The category is also kept as the "type"
     * argument, so a fragment the system recreates with the no-arg constructor keeps it.
     */
    public TemplateFileFragment(Activity activity, TemplateFileType t) {
        type = t;
        mActivity = activity;
        Bundle args = new Bundle();
        args.putSerializable("type", t);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        // A recreated fragment gets its host and category back here.
        mActivity = getActivity();
        // Without arguments, type keeps its current value, which is Work after the no-arg
        // constructor.
        if (getArguments() != null) type = (TemplateFileType) getArguments().getSerializable("type");
        Log.d(TAG, "onCreateView type:" + type);
        // A new presenter is made on each onCreateView, and it must exist before initView because
        // initView calls presenter.takeView.
        presenter = new TemplateFileFragmentPresenter(getActivity(), type);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Detaches the view from the presenter; the null check covers destruction before
        // onCreateView has run.
        if(presenter != null) {
            presenter.dropView();
        }

        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        rv = view.findViewById(R.id.rv);

        // Preview passes the tapped item straight on, while edit and share first store it in
        // selectFileModel for the callbacks that run afterwards.
        templateAdapter = new TemplateAdapter(getActivity(), new TemplateAdapter.TemplateSelectListener() {

            @Override
            public void onSelectFileToPreview(int postion, TemplateFileModel obj) {
                previewExcelTemplate(postion, obj);
            }

            @Override
            public void onSelectFileToEdit(int postion, TemplateFileModel obj) {
                selectFileModel = obj;
                showDialogForEdit(postion);
            }

            @Override
            public void onSelectFileToShare(int postion, TemplateFileModel obj, View subItemView) {
                selectFileModel = obj;
                shareTemplateFile(subItemView);
            }
        });
        int itemDivider = SizeUtil.dp2pxEx(getActivity(), 20);
        int itemDivider2 = SizeUtil.dp2pxEx(getActivity(), 10);
        rv.setAdapter(templateAdapter);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In the two-column grid, even adapter positions get half of itemDivider as their
                // left offset and odd ones get half of itemDivider2. For example, position 4 gets
                // itemDivider/2 and position 5 gets itemDivider2/2. Every item gets itemDivider/2
                // at the bottom and no top or right offset.
                outRect.set(((parent.getChildAdapterPosition(view) % 2) == 0 ? itemDivider : itemDivider2) / 2, 0, 0, itemDivider / 2);
            }
        });
        // Called last, so the adapter already exists when the presenter delivers showMuban.
        presenter.takeView(this, getArguments());
    }



    /**
     * 预览模板
     */
    private void previewExcelTemplate(int postion, TemplateFileModel obj) {
        if(isLoadAd) return;
        // The preview starts only when VTBEventMgr calls eventFinish, and it uses the obj captured
        // here rather than selectFileModel.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
          @Override
          public void eventFinish() {
              previewExcelTemplateAfterAD(obj);
          }
      });
    }

    private void previewExcelTemplateAfterAD(TemplateFileModel obj ) {
        Intent intent = new Intent(getActivity(), YulanActivity.class);
        intent.putExtra("fileName", obj.fileName);
        intent.putExtra("type", obj.type);
        intent.putExtra("path", obj.filePath);
        startActivity(intent);
    }

    private void showDialogForEdit(int postion) {
        // Without a login, the user is sent to LoginActivity and the edit stops here.
        if(!UserInfo.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if(isLoadAd) return;

        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
        @Override
        public void eventFinish() {
            startEditTemplateFile();
        }
    });

    }

    private void startEditTemplateFile() {
        Log.i(TAG, "currentThread:" + Thread.currentThread().toString());
        Log.i(TAG, "startEditTemplateFile 你为什么不弹框");
        // The dialog is built on mActivity. onYes reads selectFileModel at that moment and
        // launches EditActivity with the chosen name, while onNo does nothing.
        new FileNameInputDialog(mActivity, new FileNameInputDialog.Callback() {

            @Override
            public void onYes(String fileName) {
                Log.i(TAG, "initView onSelectFileToEdit filePath:" + selectFileModel.filePath);
                Intent intent = new Intent(mActivity, EditActivity.class);
                intent.putExtra("filePath", selectFileModel.filePath);
                intent.putExtra("mode", 36);
                intent.putExtra("fileName", fileName);
                intent.putExtra("fileType", "s");
                // Started from the fragment with EDIT_WPS_FILE_TYPE_REQUEST, so this fragment's
                // onActivityResult can match the result.
                startActivityForResult(intent, ExcelEditResultCode.EDIT_WPS_FILE_TYPE_REQUEST);


         }
            @Override
            public void onNo() {

            }
        }).show();
    }

    private void shareTemplateFile(View view) {
        showPopupMenu(view);
    }

    private void showPopupMenu(View view) {
        // View当前PopupMenu实例，参数为上下文实例和弹出菜单位置绑定的组件实例
        PopupMenu popup = new PopupMenu(getActivity(), view);
        popup.getMenuInflater().inflate(R.menu.template_share_menu,
                popup.getMenu());
        // 使R.menu.template_share_menu菜单中的子菜单项显示出来
        popup.show();
        // Registered after show but before any click can happen. Items other than QQ and WeChat do
        // nothing, yet every click returns true as handled.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_shared_qq:
                        shareFileWithAd(ShareType.SHARE_QQ);
                        break;
                    case R.id.menu_shared_wechat:
                        shareFileWithAd(ShareType.SHARE_WECHAT);
                        break;
                }
                return true;
            }
        });
    }





    private void shareFileWithAd(final ShareType type) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // selectFileModel is read when eventFinish fires, not when the share target was
                // chosen.
                shareTemplateFileToOtherApp(type, selectFileModel);
            }
        });
    }


    private void shareTemplateFileToOtherApp(final ShareType type, TemplateFileModel model) {
        if (presenter != null) {
           presenter.shareFileToOtherAPP(type, model);
        }
    }

    @Override
    public void showMuban(List<TemplateFileModel> list) {
        // Replaces the grid's contents with the presenter's list.
        templateAdapter.setData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK with data for the edit request is handled, and anything else is
        // ignored. The returned WpsFileModel goes to the presenter to update the stored info.
        if (requestCode == ExcelEditResultCode.EDIT_WPS_FILE_TYPE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            WpsFileModel wpsFileModel = (WpsFileModel)data.getSerializableExtra("wpsFileModel");
            Log.i(TAG, " onActivityResult 1 fileID:" + wpsFileModel.id);
            presenter.updateModelInfo(wpsFileModel);
        }
    }
}
