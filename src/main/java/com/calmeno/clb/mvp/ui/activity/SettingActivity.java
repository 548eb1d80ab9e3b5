/*
 * Hosts five settings pages in tabs and acts as the view for the settings presenter. It passes
 * each page's load and save requests to the presenter and routes each answer back to the page that
 * asked. initData builds the pages and keeps references to four of them, so every result callback
 * depends on initData having run first. Load requests use the current user's token from
 * UserManage, while save requests pass the page's entity on as is. The print page's photo picking,
 * cropping and upload also come back through this activity, via onActivityResult and the upload
 * callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSettingComponent;
import com.calmeno.clb.di.module.SettingModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.contract.SettingContract;
import com.calmeno.clb.mvp.model.entity.AutoRemind;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.mvp.presenter.SettingPresenter;
import com.calmeno.clb.mvp.ui.fragment.PrintFragment;
import com.calmeno.clb.mvp.ui.fragment.PushSettingFragment;
import com.calmeno.clb.mvp.ui.fragment.SMSFragment;
import com.calmeno.clb.mvp.ui.fragment.SetFragment;
import com.calmeno.clb.mvp.ui.fragment.SignatureFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 系统设置模块
 */

public class SettingActivity extends BaseLoadActivity<SettingPresenter> implements SettingContract.View, AddPetModelContract.View {
    /**
     * Keys handed to the first three pages' newInstance calls; the foster and reminder pages take
     * none.
     */
    public static final String RJJBSZ = "rjjbsz";
    public static final String XPDYSZ = "xpdysz";
    public static final String DXFSSZ = "dxfssz";
    public static final String WXGZHSZ = "wxgzhsz";

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.nav_title)
    TextView mTitle;

    /***
     * 功能标题
     */
    public static final String[] sTitle = {"软件基本设置","小票打印设置","短信发送设置","寄养设置","提醒设置"};
    /**
     * Page references the presenter callbacks below write into; they are assigned only in initData
     * and stay null before it.
     */
    private SetFragment setFragment;
    private PrintFragment printFragment;
    private SMSFragment smsFragment;
    /**
     * Holds the SignatureFragment page; FosterPrintResult forwards foster print data to it.
     */
    private SignatureFragment fosterPrint;
    private RxPermissions mRxPermissions;
    private List<Fragment> fragments;
    /**
     * The SMS settings most recently passed to SaveSMSInfo(SMSInfo), kept so SaveSMSInfo(boolean)
     * can read its isremind flag once the save answer arrives.
     */
    private SMSInfo smsInfo;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created here, before the Dagger graph is built, and handed out by getRxPermissions until
        // onDestroy clears it.
        mRxPermissions = new RxPermissions(this);
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge; initData later raises its minimum
        // height to the screen height.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return com.calmeno.clb.R.layout.activity_setting;
    }

    @OnClick({R.id.nav_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("系统设置");
        setTitle("系统设置");
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[4]));
        mTabLayout.setupWithViewPager(mViewPager);

        // Fragment order here must line up with sTitle, because both lists go to the same adapter;
        // callbacks below reach pages through their fields, not by index.
        setFragment = SetFragment.newInstance(RJJBSZ);
        printFragment = PrintFragment.newInstance(XPDYSZ);
        smsFragment = SMSFragment.newInstance(DXFSSZ);
        fosterPrint = SignatureFragment.newInstance();
        PushSettingFragment pushSettingFragment = PushSettingFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(setFragment);
        fragments.add(printFragment);
        fragments.add(smsFragment);
        fragments.add(fosterPrint);
        fragments.add(pushSettingFragment);
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(),fragments,sTitle);
        mViewPager.setAdapter(adapterViewPager);
        mViewPager.setNoScroll(true);
    }

    /**
     * 获取系统设置信息
     */
    public void SettingInfo() {
        // Uses the current user's token; the answer arrives in SettingInfoResult and fills the
        // first page.
        mPresenter.SettingInfo(UserManage.getInstance().getUser().getToken());
    }
    /**
     * 获取公众号信息
     */
    public void WeiXinInfo() {
        // Uses the current user's token; the answer arrives in WeiXinInfoResult.
        mPresenter.WeiXinInfo(UserManage.getInstance().getUser().getToken());
    }

    /**
     * 获取打印机设置
     */
    public void PrinterInfo() {
        // Uses the current user's token; the answer arrives in PrinterInfoResult, which also
        // stores it in UserManage.
        mPresenter.PrinterInfo(UserManage.getInstance().getUser().getToken());
    }

    /**
     * 获取短信发送设置
     */
    public void SMSInfo() {
        // Uses the current user's token; the answer arrives in SMSInfoResult and fills the SMS
        // page.
        mPresenter.SMSInfo(UserManage.getInstance().getUser().getToken());
    }

    /**
     * 保存系统设置
     */
    public void SaveSettingInfo(Setting setting) {
        // The outcome returns in SaveInfoResult; only a true result makes the settings page call
        // saveInCache.
        mPresenter.SaveSettingInfo(setting);
    }

    /**
     * 保存公众号信息
     */
    public void SaveWeiXinInfo(WeiXinInfo weiXinInfo) {
        mPresenter.SaveWeiXinInfo(weiXinInfo);
    }

    /**
     * 保存寄养打印机
     */
    public void SaveFosterPrint(FosterPrint fosterPrint,String cookief) {
        // cookief is passed on unchanged; the outcome returns in SaveFosterPrintResult.
        mPresenter.SaveFosterPrint(fosterPrint,cookief);
    }

    /**
     * 保存短信发送设置
     */
    public void SaveSMSInfo(SMSInfo sMSInfo) {
        // Stored before the request so the boolean SaveSMSInfo callback can check isremind; a
        // second save before the answer replaces it.
        this.smsInfo = sMSInfo;
        mPresenter.SaveSMSInfo(sMSInfo);
    }

    /**
     * 保存打印机设置
     */
    public void SavePrinterInfo(PrinterInfo printerInfo) {
        // On success SavePrinter reloads the printer settings rather than trusting the sent
        // object.
        mPresenter.SavePrinterInfo(printerInfo);
    }

    @Override
    protected void onDestroy() {
        // References are dropped after super.onDestroy; clearing the list empties the same list
        // the adapter was given.
        super.onDestroy();
        this.mRxPermissions = null;
        if(fragments != null){
            this.fragments.clear();
            this.fragments = null;
        }
        this.setFragment = null;
        this.printFragment = null;
        this.smsFragment = null;
        this.mTabLayout = null;
        this.mViewPager = null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void SettingInfoResult(Setting setting) {
        // Precondition: initData has already created setFragment.
        setFragment.initData(setting);

    }

    @Override
    public void SaveInfoResult(boolean result) {
        if(result){
            // saveInCache runs only after a confirmed save, so a failed save never writes the
            // cache.
            setFragment.saveInCache();
            // The dismiss listener is empty, so closing the success dialog triggers nothing
            // further.
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
        }

    }
    @Override
    public void SaveWeiXin(boolean result) {
        if(result){
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
        }

    }

    @Override
    public void WeiXinInfoResult(WeiXinInfo weiXinInfo) {
    }

    @Override
    public void PrinterInfoResult(PrinterInfo printerInfo) {
        Log.e("print","PrinterInfoResult: ");
        // The loaded settings are stored in UserManage before the print page displays them.
        UserManage.getInstance().savePrint(printerInfo);
        printFragment.initData(printerInfo);
    }
    /**
     * 寄养打印机设置
     */
    @Override
    public void FosterPrintResult(FosterPrint fosterPrint) {
      // this. is required because the parameter hides the field of the same name.
      this.fosterPrint.initData(fosterPrint);
    }

    /**
     * 寄养打印机设置保存
     */
    @Override
    public void SaveFosterPrintResult(boolean result) {
        if(result){
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtils.d("Fragment-onActivityResult");
        // Codes 3 and 1 continue the print page's photo flow: 3 runs its crop dispatch, 1 zooms
        // the image at its imageUri; -1 is Activity.RESULT_OK.
        switch (requestCode) {
            case 3:
                if (RESULT_OK == resultCode)
                    printFragment.dispathCutPhoto();
                break;
            case 1:

                if (RESULT_OK == resultCode)
                    printFragment.startPhotoZoom(printFragment.imageUri);
                break;
            // 10607 carries picked paths under the extra "data" for the print page; a missing
            // intent, a cancel or a null list is only logged.
            case 10607:


                if (intent != null && resultCode == RESULT_OK) {
                    ArrayList<String> paths = intent.getStringArrayListExtra("data");
                    if (paths != null)
                        printFragment.MyAsyncTask(paths);
                    else
                        LogUtils.d("paths is null");
                } else {
                    LogUtils.d("intent is null");
                }
                break;
        }
    }
    @Override
    public void SavePrinter(boolean result) {
        if(result){
            // Reloading runs PrinterInfoResult again, refreshing both the UserManage copy and the
            // print page.
            mPresenter.PrinterInfo(UserManage.getInstance().getUser().getToken());

            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

        }
    }

    /**
     *获取保存短信信息
     */
    @Override
    public void SMSInfoResult(SMSInfo sMSInfo) {
        smsFragment.initData(sMSInfo);
    }
    @Override
    public void SaveSMSInfo(boolean result) {
        if(result){
            /**
             * 如果用户选择自动告警提醒,调用此接口
             */
            if(smsInfo.isremind.equals(1)){
                mPresenter.autoRemind();
            }
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
        }
    }

    @Override
    public void showUploadStatus(String msg) {

    }

    @Override
    public void showAutoRemind(AutoRemind autoRemind) {

    }

    /**
     * 上传图片
     */
    public void uploadFile(HashMap<String, File> fileMap) {
        Log.e("print","uploadFile: 3333333");
        // Progress and outcome come back through uploadProgress, uploadSuccess and uploadFail.
        mPresenter.uploadFile(fileMap);
    }

    public void getImagesMedia(String what){
        mPresenter.getImagesMedia(what);
    }

    @Override
    public void uploadProgress(int progress) {
        setLoadProgress(progress);
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        // A null bean is ignored: it is not forwarded, and the loading view is not hidden.
        if (null != imageBean) {
            printFragment.uploadSuccess(imageBean);
            hideLoading();
        }
    }

    @Override
    public void uploadFail(String errorMsg) {
        // A failure shows the error text and hides the loading view.
        UiUtils.alertShowError(this, errorMsg);
        hideLoading();
    }
    /***
     * 获取媒体权限成功回调
     */
    @Override
    public void onRequestMediaPermissionSuccess(String path) {
        // Forwards the granted path to the print page, which started the permission request.
        printFragment.onRequestMediaPermissionSuccess(path);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null after onDestroy has run.
        return mRxPermissions;
    }


}
