/*
 * Lists saved video records, chosen by the "type" intent extra, and lets the user select and
 * delete them. The presenter loads the list off the main thread and pushes it back through
 * showData. Deletions go out through deleteVideoModel and come back through
 * showDataWithDeleteModels. An edit toggle puts the adapter into selection mode and shows
 * layout_bottom.
 */
package com.brarefen.wpsexcel.view.record;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.ExcelEditResultCode;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.adapter.record.VideoRecordAdapter;
import com.brarefen.wpsexcel.view.videoPlay.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoRecordActivity extends BaseActivity implements VideoRecordActivityContract.View{
    private static String TAG = "VideoRecordActivity";
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_record)
    RecyclerView rvRecordView;
    @BindView(R.id.tv_all)
    TextView tv_all;
    private VideoRecordAdapter recordAdapter;
    private VideoRecordActivityContract.Presenter presenter;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;

    private boolean isEdit = false;
    /**
     * Read once in onCreate from the "type" extra, defaulting to 0, and passed to the presenter,
     * which picks its query by it; the back button also uses it to pick the result key.
     */
    private int type = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        ButterKnife.bind(this);
        type  = getIntent().getIntExtra("type",0);
        // Created before initView because initView ends by calling presenter.takeView.
        presenter  = new VideoRecordActivityPresenter(this,type);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's view first means a database result that arrives after
        // destruction is dropped instead of touching released views.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    private void initView(){
        // Tapping a record opens VideoPlayActivity with the record's pid and vid plus its adapter
        // position.
        recordAdapter = new VideoRecordAdapter(this, new VideoRecordAdapter.VideoRecordOnSelectListener() {
            @Override
            public void onSelectListener(int post, VideoModel model) {
                Intent intent = new Intent(VideoRecordActivity.this, VideoPlayActivity.class);
                intent.putExtra("pid",model.pid);
                intent.putExtra("position",post);
                intent.putExtra("vid",model.vid);
                startActivity(intent);
            }
        });
        rvRecordView.setAdapter(recordAdapter);
        rvRecordView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvRecordView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Pixel insets of 10 left and right, none on top and 10 below, so consecutive rows
                // sit 10px apart.
                outRect.set(10,0,10,10);
            }
        });
        // Last step, because takeView starts the load whose result calls recordAdapter.setData, so
        // the adapter must already exist and be attached.
        presenter.takeView(this, getIntent().getExtras());
    }
    @OnClick({R.id.iv_back,R.id.tv_delete,R.id.tv_edit,R.id.tv_all})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
            {
                // When needResult is set, the caller gets the remaining record count under
                // RECORD_PARATER_NUM (SHOUCANG_PARATER_NUM for favourites). The launching intent
                // is reused as the result data.
                if (needResult){
                    Intent intent = getIntent();
                    intent.putExtra(type == 1 ? ExcelEditResultCode.SHOUCANG_PARATER_NUM : ExcelEditResultCode.RECORD_PARATER_NUM,recordAdapter.getItemCount());
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    onBackPressed();
                }
                break;
            }
            case R.id.tv_edit:
            {
                // The flipped flag is mirrored into the adapter; the label then reads 完成 while
                // editing and 编辑 otherwise, and layout_bottom is visible only in edit mode.
                isEdit = !isEdit;
                recordAdapter.setEditStatus(isEdit);
                if (isEdit){
                    tvEdit.setText("完成");
                    layout_bottom.setVisibility(View.VISIBLE);
                }else{
                    tvEdit.setText("编辑");
                    layout_bottom.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.tv_all:
            {
                recordAdapter.setSelectAll();
                break;
            }
            case R.id.tv_delete:
            {
                deleteVideoRecord();
                break;
            }
        }

    }
    private void deleteVideoRecord(){
        if (presenter != null){
            List<VideoModel> models = recordAdapter.getDeleteVideoModels();
            // With nothing selected, only a message is shown and edit mode stays on.
            if (models.size() <= 0){
                showMessage("请选择需要删除的记录");
                return;
            }
            // Edit mode is left before the presenter call, so the bar hides at once while the
            // deletion runs.
            isEdit = false;
            tvEdit.setText("编辑");
            layout_bottom.setVisibility(View.GONE);
            presenter.deleteVideoModel(models);
        }

    }

    @Override
    public void showData(List<VideoModel> list) {
        Log.d(TAG,"show Data size:"+list.size());
        // Zero records hide the edit button and show the empty-state image and text; any records
        // reverse that.
        tvEdit.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        ivNodata.setVisibility(list.size() > 0 ? View.GONE :View.VISIBLE);
        tvNodata.setVisibility(list.size() > 0 ? View.GONE :View.VISIBLE);
        recordAdapter.setData(list);
    }

    @Override
    public void showDataWithDeleteModels(List<VideoModel> deleteModes) {
        // When the deleted count equals the adapter's count, every row is gone, so the adapter is
        // cleared and the empty-state views are shown. For example, 3 rows with 3 deleted clears
        // the adapter, while 3 rows with 2 deleted passes those 2 to updateData.
        if (recordAdapter.getItemCount() == deleteModes.size()){
            recordAdapter.setData(new ArrayList<>());
            ivNodata.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.VISIBLE);
        }else{
            recordAdapter.updateData(deleteModes);
        }

    }
}
