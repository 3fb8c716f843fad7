/*
 * Runs the launch screen. It binds its views, hands itself to a SplashActivityPresenter, and on
 * first launch shows a PermissionsDialog until the user accepts it. That acceptance, or one stored
 * earlier, makes the presenter prepare template files and then call back toMain. toMain
 * initialises VTBCore, runs VTBEventMgr's splash event inside layoutAd, and finally opens
 * MainActivity and closes itself. Lifecycle calls are forwarded to the presenter, and dropView in
 * onDestroy keeps late presenter callbacks from reaching a destroyed activity.
 */
package com.brarefen.wpsexcel.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarefen.basecore.VTBCore;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.view.BaseActivity;
import com.brarefen.wpsexcel.view.main.MainActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;
import com.lorvadex.module_common.dialog.PermissionsDialog;
import com.lorvadex.module_common.utils.SharedPreferencesUtil;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity implements SplashActivityContract.View {

    private static final String TAG = "SplashActivity";


    private SplashActivityContract.Presenter presenter;

    /**
     * Container handed to VTBEventMgr in start; it must be bound before toMain can run, which
     * ButterKnife.bind in onCreate ensures.
     */
    @BindView(R.id.layout_ad)
    FrameLayout layoutAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        presenter = new SplashActivityPresenter(this);

        // The view must be attached before permissionsCheck, because initWithPermissions later
        // calls back through it and skips toMain when no view is held.
        presenter.takeView(this, getIntent().getExtras());

        permissionsCheck();
    }

    private void permissionsCheck() {
        // The stored flag is only set from the dialog's onYes, so once the user accepts, later
        // launches skip the dialog and go straight to the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's view before the activity goes, so a copy that finishes afterwards
        // does not call toMain on it.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        presenter.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK leads on to MainActivity; every result reaches the
        // presenter first, whatever its code.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                presenter.initWithPermissions();
                // The presenter work starts first, then initThirdSdk runs, then the flag is saved
                // so the next launch takes the other branch of permissionsCheck.
                App.getApplication().initThirdSdk();
                SharedPreferencesUtil.setArgeePrivacy(App.getContext(),true);
            }

            @Override
            public void onNo() {
                // Declining ends the whole process, not just this activity.
                System.exit(0);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                // The type extra carries the enum constant's name as a String: privacy here and
                // agreement in onXieyi.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例集团");
                intent.putExtra("replayAppName", "Excel电子表格制作");
                intent.putExtra("channelType",App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例集团");
                intent.putExtra("replayAppName", "Excel电子表格制作");
                startActivity(intent);
            }
        });
        permissionsDialog.show();
    }


    @Override
    public void toMain() {

       // The main path starts only after VTBCore reports initFinish; toMain never calls start
       // directly.
       VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });

    }

    private void start() {
        // MainActivity opens only when eventFinish fires, and finish removes the splash screen
        // from the back stack.
        VTBEventMgr.getInstance().statEventSplash(this, layoutAd, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
