/*
 * Shows a settings screen for the signed-in user and writes its changes back through the
 * presenter. initData(Bundle) finds the widgets first and then requests the saved Setting with the
 * user's token. The reply arrives at SettingInfoResult, which copies each int flag onto a toggle,
 * radio button or text field. The save button builds a new Setting from the current widget state,
 * keeps it in sentSetting and sends it. When the presenter reports success, that same object is
 * cached in UserManage. isDestroyView stops a late reply from touching views after the activity is
 * destroyed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSetActivityComponent;
import com.calmeno.clb.di.module.SetActivityModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.presenter.SetActivityPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 软件设置页
 */
public class SetActivityActivity extends BaseActivity<SetActivityPresenter> implements SetActivityContract.View, View.OnClickListener, CancelAdapt {

    /**
     * Each toggle mirrors one 0/1 flag of Setting; these widgets are found by id in initView, not
     * bound by Butter Knife.
     */
    private ToggleButton tbDX,tbFSJZ,tbHYJ,tbSDCK,tvJZMM,tbHYHT,tbXSTJ,tbDBTJ,tbDDSC,tbYuanJia;
    private RadioGroup rgTSFS,rgTC,rgYHTC;
    private RadioButton rbTSFS1,rbTSFS2,tbTC1,tbTC2,tbYHTC1,tbYHTC2;
    /**
     * Text fields for the numeric values showpage, memberamount and shower.
     */
    private ClearEditText cetLieBiao,cetTXJE,cetJGSJ;
    private RelativeLayout layoutHYHT;
    /**
     * These two views are filled by SetActivityActivity_ViewBinding before initData runs.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_tv_title)
    TextView navTvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around a module that holds this view and injects mPresenter,
        // which initData later uses to send the first request.
        DaggerSetActivityComponent
                .builder()
                .appComponent(appComponent)
                .setActivityModule(new SetActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id that the base activity inflates before calling initData.
        return com.calmeno.clb.R.layout.activity_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Widget lookup must come before the request, or the reply would hit the tbDX null check
        // in initData(Setting) and be dropped.
        initView();
        navTvTitle.setText("软件基本设置");
        navBack.setOnClickListener(v -> finish());
        // The reply comes back through SettingInfoResult.
        mPresenter.SettingInfo(UserManage.getInstance().getUser().getToken());
    }

    /**
     * Returns early if the screen is destroyed, the reply is null or the widgets have not been
     * looked up yet.
     */
    public void initData(Setting setting) {
        if (isDestroyView) return;
        if (setting == null) return;
        if (tbDX == null) return;
        // For these flags, 1 checks the toggle and any other value unchecks it.
        if (1 == setting.ischeck){
            tbDX.setChecked(true);
        }else {
            tbDX.setChecked(false);
        }
        if (1 == setting.negativecheck){
            tbFSJZ.setChecked(true);
        }else {
            tbFSJZ.setChecked(false);
        }
        if (1 == setting.ismemberprice){
            tbHYJ.setChecked(true);
        }else {
            tbHYJ.setChecked(false);
        }
        if (1 == setting.isoutbound) {
            tbSDCK.setChecked(true);
        }else {
            tbSDCK.setChecked(false);
        }
        if (1 == setting.paypass) {
            tvJZMM.setChecked(true);
        }else {
            tvJZMM.setChecked(false);
        }
        // This flag is inverted: isshare 0 checks tbHYHT and isshare 1 unchecks it; getSetting
        // inverts it back, so the value survives a load-and-save round trip.
        if (0 == setting.isshare) {
            tbHYHT.setChecked(true);
        }else {
            tbHYHT.setChecked(false);
        }
        if (1 == setting.isstat) {
            tbXSTJ.setChecked(true);
        }else {
            tbXSTJ.setChecked(false);
        }

        Log.e("print", "setting.foster: "+setting.foster );
        Log.e("print", "setting.bonus: "+setting.bonus );
        Log.e("print", "setting.server_bonus: "+setting.server_bonus );
        // Only foster 1 or 2 selects a button; any other value leaves the group's current
        // selection unchanged, and the same holds for bonus.
        if (1 == setting.foster){
            rbTSFS1.setChecked(true);
        }else if (2 == setting.foster){
            rbTSFS2.setChecked(true);
        }
        if (1 == setting.bonus) {
            tbTC1.setChecked(true);
        } else if (2 == setting.bonus) {
            tbTC2.setChecked(true);
        }
        // server_bonus 1 selects the first button and 0 the second.
        if (1 == setting.server_bonus) {
            tbYHTC1.setChecked(true);
        }else if (0 == setting.server_bonus){
            tbYHTC2.setChecked(true);
        }
        // Numbers are shown as decimal text, for example showpage 20 becomes "20".
        cetLieBiao.setText(String.valueOf(setting.showpage));
        cetTXJE.setText(String.valueOf(setting.memberamount));
        cetJGSJ.setText(String.valueOf(setting.shower));

        if (1 == setting.showtransfer) {
            tbDBTJ.setChecked(true);
        }else {
            tbDBTJ.setChecked(false);
        }
        if (1 == setting.cancelorderauthor) {
            tbDDSC.setChecked(true);
        }else {
            tbDDSC.setChecked(false);
        }
        if (1 == setting.ori_price) {
            tbYuanJia.setChecked(true);
        }else {
            tbYuanJia.setChecked(false);
        }

    }

    /**
     * Looks up every settings widget by id and wires the save button to onClick.
     */
    private void initView() {
        findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);

        tbDX = findViewById(com.calmeno.clb.R.id.set_dx);
        tbFSJZ = findViewById(com.calmeno.clb.R.id.set_fsjz);
        tbHYJ = findViewById(com.calmeno.clb.R.id.set_hyj);
        tbSDCK = findViewById(com.calmeno.clb.R.id.set_sdck);
        tvJZMM = findViewById(com.calmeno.clb.R.id.set_jzmm);
        tbHYHT = findViewById(com.calmeno.clb.R.id.set_hyht);
        tbXSTJ = findViewById(com.calmeno.clb.R.id.set_xstj);
        tbDBTJ = findViewById(com.calmeno.clb.R.id.set_dbtj);
        tbDDSC = findViewById(com.calmeno.clb.R.id.set_ddsc);
        tbYuanJia = findViewById(com.calmeno.clb.R.id.set_yuanjia);
        rgTSFS = findViewById(com.calmeno.clb.R.id.set_tsfs_group);
        rbTSFS1 = findViewById(com.calmeno.clb.R.id.set_tsfs1);
        rbTSFS2 = findViewById(com.calmeno.clb.R.id.set_tsfs2);
        rgTC = findViewById(com.calmeno.clb.R.id.set_tc_group);
        tbTC1 = findViewById(com.calmeno.clb.R.id.set_tc1);
        tbTC2 = findViewById(com.calmeno.clb.R.id.set_tc2);
        rgYHTC = findViewById(com.calmeno.clb.R.id.set_yh_group);
        tbYHTC1 = findViewById(com.calmeno.clb.R.id.set_yh_tc1);
        tbYHTC2 = findViewById(com.calmeno.clb.R.id.set_yh_tc2);
        cetLieBiao = findViewById(com.calmeno.clb.R.id.set_liebiao);
        cetTXJE = findViewById(com.calmeno.clb.R.id.set_yebz);
        cetJGSJ = findViewById(com.calmeno.clb.R.id.set_jiange);
        layoutHYHT = findViewById(com.calmeno.clb.R.id.set_hyht_layout);
        // TextUtils.equals is null-safe, so a null shop_level hides the row just like any other
        // non-matching level.
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelQJ)) {
            layoutHYHT.setVisibility(View.VISIBLE);
        } else {
            layoutHYHT.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The save button is the only view routed here; back navigation has its own lambda.
        if (id == com.calmeno.clb.R.id.add_go) {
            savaSetting();
        }
    }

    /**
     * Starts from a new Setting rather than the loaded one, so any field without a widget keeps
     * the Setting default.
     */
    private Setting getSetting() {
        Setting setting = new Setting();
        if (tbDX.isChecked()) {
            setting.ischeck = 1;
        } else {
            setting.ischeck = 0;
        }
        if (tbFSJZ.isChecked()) {
            setting.negativecheck = 1;
        } else {
            setting.negativecheck = 0;
        }
        if (tbHYJ.isChecked()) {
            setting.ismemberprice = 1;
        } else {
            setting.ismemberprice = 0;
        }
        if (tbSDCK.isChecked()) {
            setting.isoutbound = 1;
        } else {
            setting.isoutbound = 0;
        }
        if (tvJZMM.isChecked()) {
            setting.paypass = 1;
        } else {
            setting.paypass = 0;
        }
        // Inverse of the mapping in initData: checked sends isshare 0.
        if (tbHYHT.isChecked()) {
            setting.isshare = 0;
        } else {
            setting.isshare = 1;
        }
        if (tbXSTJ.isChecked()) {
            setting.isstat = 1;
        } else {
            setting.isstat = 0;
        }
        if (tbDBTJ.isChecked()) {
            setting.showtransfer = 1;
        } else {
            setting.showtransfer = 0;
        }
        if (tbDDSC.isChecked()) {
            setting.cancelorderauthor = 1;
        } else {
            setting.cancelorderauthor = 0;
        }
        if (tbYuanJia.isChecked()) {
            setting.ori_price = 1;
        } else {
            setting.ori_price = 0;
        }
        // Empty or non-numeric text, or a numeric string too large for int, leaves showpage at
        // the Setting default.
        String s1 = cetLieBiao.getText().toString();
        if (!TextUtils.isEmpty(s1) && PatternUtils.isNumber(s1)) {
            try {
                setting.showpage = Integer.valueOf(s1);
            } catch (NumberFormatException ignored) {
            }
        }
        String s2 = cetTXJE.getText().toString();
        if (!TextUtils.isEmpty(s2) && PatternUtils.isNumber(s2)) {
            try {
                setting.memberamount = Integer.valueOf(s2);
            } catch (NumberFormatException ignored) {
            }
        }
        String s3 = cetJGSJ.getText().toString();
        if (!TextUtils.isEmpty(s3) && PatternUtils.isNumber(s3)) {
            try {
                setting.shower = Integer.valueOf(s3);
            } catch (NumberFormatException ignored) {
            }
        }
        // If neither button of a group is checked, that field keeps its Setting default.
        if (rbTSFS1.isChecked()) {
            setting.foster = 1;
            Log.e("print", "过夜算一天: " );
        }
        if (rbTSFS2.isChecked()) {
            setting.foster = 2;
            Log.e("print", "24小时算一天: " );
        }
        if (tbTC1.isChecked()) {
            setting.bonus = 1;
            Log.e("print", "按营业额提成: " );
        }
        if (tbTC2.isChecked()) {
            setting.bonus = 2;
            Log.e("print", "按产品毛利提成: " );
        }
        if (tbYHTC1.isChecked()) {
            setting.server_bonus = 1;
        }
        if (tbYHTC2.isChecked()) {
            setting.server_bonus = 0;
        }
        return setting;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 缓存配置信息
     */
    public void saveInCache() {
        // Caches the Setting that was sent to the server, so later edits are not what get cached.
        Setting setting = sentSetting != null ? sentSetting : getSetting();
        // Persists the Setting through the UserManage singleton.
        UserManage.getInstance().saveSetting(setting);
    }

    /**
     * 保存设置
     */
    private void savaSetting() {
        // Each tap on save builds and sends a fresh snapshot of the widgets.
        SaveSettingInfo(getSetting());
    }


    /**
     * The last Setting passed to the server; it is null until the first save, in which case
     * saveInCache rebuilds one from the widgets.
     */
    private Setting sentSetting;

    public void SaveSettingInfo(Setting set) {
        // Stored before the request so the success callback caches exactly what was sent.
        sentSetting = set;
        mPresenter.SaveSettingInfo(set);
    }


    /**
     * Set in onDestroy and read by initData(Setting), so a reply that arrives after destruction is
     * ignored.
     */
    private boolean isDestroyView;

    @Override
    public void onDestroy() {
        // The flag is raised before the base class tears down.
        isDestroyView = true;
        super.onDestroy();
    }

    @Override
    public void SaveInfoResult(boolean success) {
        // A false result leaves both the cache and the screen unchanged.
        if (success) {
            saveInCache();
            // The dismiss listener does nothing, so the screen stays open after the alert.
            UiUtils.alertShowSuccess(SetActivityActivity.this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface alertDialog) {
                }
            });
        }
    }

    @Override
    public void SettingInfoResult(Setting info) {
        // Forwards the presenter's reply to the widget-filling overload.
        initData(info);
    }
}
