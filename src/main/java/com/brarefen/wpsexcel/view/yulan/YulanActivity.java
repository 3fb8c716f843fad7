/*
 * Shows a document file in a TbsReaderView placed inside layoutContent, along with a favourite
 * icon for the matching template. Lifecycle events, activity results and favourite clicks are
 * passed to YulanActivityPresenter. The presenter calls back into showDoc, and later into
 * showTemplateInfo once the template record has been looked up or changed. The views must be bound
 * before the presenter is created, because takeView can call showDoc straight away, and showDoc
 * adds a view to layoutContent.
 */
package com.brarefen.wpsexcel.view.yulan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.TbsReaderView;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.view.BaseActivity;

import java.io.File;

public class YulanActivity extends BaseActivity implements YulanActivityContract.View {

    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;

    private YulanActivityContract.Presenter presenter;
    /**
     * Created fresh on each openFile call. It stays null if no document was opened, so onDestroy
     * checks it before calling onStop.
     */
    private TbsReaderView tbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yulan);
        ButterKnife.bind(this);
        presenter = new YulanActivityPresenter(this);
        // The extras should hold "path", "fileName" and "type". Without a non-empty "path",
        // nothing is displayed.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, so a background lookup that finishes late sees a null
        // view and does not touch this activity.
        presenter.dropView();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDoc(String path) {
        openFile(path);
    }

    @Override
    public void showTemplateInfo(TemplateFileModel model) {
        // A shoucang value of 1 means favourite. The toast appears only in that state, while the
        // icon is refreshed for every value.
        if (model.shoucang == 1) {
            showMessage("收藏成功");
        }
        iv_shoucang.setImageResource(model.shoucang == 1 ? R.mipmap.aa_icon_shoucang_select : R.mipmap.aa_icon_shoucang);
    }

    private void openFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", getExternalCacheDir().getPath());
        tbsReaderView = new TbsReaderView(YulanActivity.this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        File file = new File(filePath);

        // A missing file is only logged, and opening still goes ahead.
        if (!file.exists()) {
            Log.d("TbsReaderView", " file not exist");
        } else {
            Log.d("TbsReaderView", " filePath:" + filePath);
        }
        // The extension decides whether the reader can handle the file. If preOpen returns false,
        // the debug web screen opens instead and nothing is added to the layout.
        boolean result = tbsReaderView.preOpen(getFileType(filePath), false);
        if (result) {
            tbsReaderView.openFile(bundle);
            layoutContent.addView(tbsReaderView);
        } else {
            startActivity(new Intent(this, TBSDebugWebActivity.class));
        }
    }

    /**
     * Returns the text after the last dot, so "/docs/report.xlsx" gives "xlsx". A null, empty or
     * dot-free path gives "".
     */
    private String getFileType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int index = filePath.lastIndexOf('.');
        if (index > -1) {
            return filePath.substring(index + 1);
        }
        return "";
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The generated binding calls both overloads for a back click, so onBackPressed runs once here
     * and once in the no-argument overload.
     */
    @OnClick({R.id.iv_back, R.id.iv_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_shoucang:
                presenter.changeShoucang();
                break;
        }
    }
}
