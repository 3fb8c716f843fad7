/*
 * Shows the templates the presenter loads through queryShouCang in a two-column grid and lets the
 * user select and remove them. The presenter loads the list in takeView and pushes it to
 * showDataInfo. The edit button toggles isEdit, which the adapter and bottom bar follow. The
 * delete button hands the adapter's selected models to the presenter, which later calls
 * showDataWithDeleteModels to update the grid. onViewClicked and deleteTemplateFile keep isEdit,
 * tv_edit's text and layout_bottom's visibility in step.
 */
package com.brarefen.wpsexcel.view.template;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.util.SizeUtil;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.adapter.Template.TemplateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件模板缓存页面收藏模板
 */
public class TemplateFileActivity extends BaseActivity implements TemplateFileActivityContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv_muban)
    RecyclerView rv_muban;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;

    private TemplateAdapter templateAdapter;


    /**
     * Mirrors templateAdapter's edit mode and decides tv_edit's label and layout_bottom's
     * visibility on the next toggle.
     */
    private boolean isEdit = false;


    private TemplateFileActivityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);

        ButterKnife.bind(this);

        presenter = new TemplateFileActivityPresenter(this);
        templateAdapter = new TemplateAdapter(this, new TemplateAdapter.TemplateSelectListener() {
            @Override
            public void onSelectFileToPreview(int index, TemplateFileModel model) {
            }

            @Override
            public void onSelectFileToEdit(int index, TemplateFileModel model) {
            }

            @Override
            public void onSelectFileToShare(int index, TemplateFileModel model, View endView) {
            }
        });

        // Converted to pixels once here (20dp and 10dp) and captured by the item decoration below.
        final int Margin = SizeUtil.dp2pxEx(this, 20);
        final int Gap = SizeUtil.dp2pxEx(this, 10);
        rv_muban.setAdapter(templateAdapter);
        rv_muban.setLayoutManager(new GridLayoutManager(this, 2));
        rv_muban.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,  RecyclerView parent,  RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position parity picks the column in the two-span grid. Even positions are the
                // left column and get a left offset of Margin/2 (10dp); odd ones are the right
                // column and get Gap/2 (5dp). Every item gets a bottom offset of Margin/2 and no
                // top or right offset.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition % 2 == 0) {
                    outRect.set(Margin / 2, 0, 0, Margin / 2);
                } else {
                    outRect.set(Gap / 2, 0, 0, Margin / 2);
                }
            }
        });
        // takeView starts the database load, so the adapter and decoration are set up first to
        // receive showDataInfo.
        presenter.takeView(this, getIntent().getExtras());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void showDataInfo(List<TemplateFileModel> list) {
        // A non-empty list shows the edit button and hides the empty-state image and text; an
        // empty list does the reverse.
        tv_edit.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        ivNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        tvNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        templateAdapter.setData(list);

    }

    @Override
    public void showDataWithDeleteModels(List<TemplateFileModel> deleteModes) {
        // When the deleted count equals the adapter's item count, every row was removed, so the
        // adapter is cleared and the empty state shown; otherwise updateData receives the removed
        // models.
        if (templateAdapter.getItemCount() == deleteModes.size()) {
            templateAdapter.setData(new ArrayList<>());
            ivNodata.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.VISIBLE);
        } else {
            templateAdapter.updateData(deleteModes);
        }

    }


    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_edit:
                // Each tap flips edit mode, switches the label between its two strings, and shows
                // layout_bottom only while editing.
                isEdit = !isEdit;
                templateAdapter.setEdit(isEdit);
                if (isEdit) {
                    tv_edit.setText("完成");
                    layout_bottom.setVisibility(View.VISIBLE);
                } else {
                    tv_edit.setText("编辑");
                    layout_bottom.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_all:
                templateAdapter.selectAll();
                break;
            case R.id.tv_delete:
                deleteTemplateFile();
                break;

        }
    }

    private void deleteTemplateFile() {
        if(presenter!=null) {
            List<TemplateFileModel> deleteFiles = templateAdapter.getDeleteFiles();
            // An empty selection only shows a message and stays in edit mode; nothing reaches the
            // presenter.
            if(deleteFiles.size()<=0){
                showMessage("请选择需要删除的记录");
                return;
            }
            // Edit mode is left before the presenter reports back, so the button label and bottom
            // bar are reset at once.
            isEdit = false;
            presenter.deleteTemplateFiles(deleteFiles);
            tv_edit.setText("编辑");
            layout_bottom.setVisibility(View.GONE);
        }
    }
}
