/*
 * Shows an about screen with the installed version and, once renderVersion receives version data,
 * the release notes of that version, and offers an in-app upgrade. On create it builds its own
 * MainPresenter and asks it for version data. renderVersion stores the reply in mVersion, and
 * tapping the version label compares that data with the installed version code to decide whether
 * to show the update dialog. Confirming the dialog leads to the download, which is copied into the
 * external cache and has its signatures checked against the installed app before the system
 * installer opens. On API 26 and later, a missing install permission first sends the user to that
 * setting, and onActivityResult retries the install with the file kept in apkFile.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.fileload.FileApi;
import com.calmeno.clb.fileload.FileCallback;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.model.MainModel;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.mvp.presenter.MainPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Rows bound by the generated binder, which also routes their clicks to onViewClicked.
     */
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tl_call)
    RelativeLayout tlCall;
    @BindView(R.id.tl_symbiosis)
    RelativeLayout tlSymbiosis;
    @BindView(R.id.tl_web)
    RelativeLayout tlWeb;
    private ImageView imageView;
    private TextView tvTitle;
    private TextView tvPhone;
    private TextView tvVersion;
    private TextView tvVersionContext;
    private TextView tvVersionTis;
    /**
     * Made visible and updated by setLoadProgress only once a positive percentage arrives.
     */
    private NumberProgressBar mProgress;
    /**
     * Latest version data from renderVersion; while it is null, tapping the version label only
     * reports that the app is up to date.
     */
    private Version mVersion;
    /**
     * Set by openAPKFile and reused by onActivityResult when the user comes back from the
     * install-permission setting.
     */
    private File apkFile;
    private RxPermissions mRxPermissions;
    /**
     * Request code for coming back from system settings after the network prompt; the result
     * triggers a new version check.
     */
    private static final int REQUEST_CODE2 = 2;
    /**
     * Request code for coming back from the unknown-apps install setting; the result retries the
     * install.
     */
    private static final int REQUEST_CODE3 = 3;
    /**
     * Built by hand in setupActivityComponent; showUpdateConfirm and checkVersion call it.
     */
    MainPresenter presenter;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // RxPermissions is created before the presenter and is handed out through getRxPermissions
        // until onDestroy clears it.
        mRxPermissions = new RxPermissions(this);
        setupActivityComponent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On tablets the window is aligned to the right edge, and after the layout is set it gets
        // a minimum height from AppUtils.getheightPx.
        if (AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // 当前 Activity 窗口最小高度
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // Must follow setContentView so the bound rows exist in the inflated layout.
        ButterKnife.bind(this);
        imageView = (ImageView) findViewById(com.calmeno.tatavet.R.id.nav_back);
        tvTitle= (TextView) findViewById(com.calmeno.tatavet.R.id.nav_title);
        tvPhone= (TextView) findViewById(com.calmeno.tatavet.R.id.phone);
        tvPhone.setText("02100000000");
        mProgress=(NumberProgressBar) findViewById(R.id.download_progress);
        tvVersion= (TextView) findViewById(R.id.version);
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出升级框提示
                int verCode = AppUtils.getVerCode(AboutActivity.this);
                // version_mini is parsed as an integer, so a non-numeric value throws
                // NumberFormatException here. The dialog appears only when version data has
                // arrived and the installed code is lower. For example, installed 5 with
                // version_mini "6" shows it, while "5" reports up to date.
                if(mVersion!=null&&verCode<Integer.valueOf(mVersion.version_mini)){
                    showUpdateConfirm(mVersion);
                }else {
                    UiUtils.alertShowCommon(AboutActivity.this,"当前已经是最新版本！");
                }
            }
        });
        tvVersionContext= (TextView) findViewById(R.id.version_context);
        tvVersionTis= (TextView) findViewById(R.id.version_tis);
        tvTitle.setText("关于我们");
        setTitle("关于我们");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        int verCode = AppUtils.getVerCode(this);
        String verName = AppUtils.getVerName(this);
        tvVersion.setText("V "+verName+"."+verCode);
        //检查版本是否需要更新
        checkVersion();
    }
    /**
     * 关闭更新对话框
     */
    private void closeUpdateDialog() {
        // Does nothing when the dialog has not been created yet.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }
    /**
     * Built on the first showUpdateConfirm call and reused afterwards, so its button listeners
     * keep the Version passed on that first call.
     */
    private Dialog updateDialog;
    /**
     * 显示更新确认框
     * @param mVersion
     */

    private void showUpdateConfirm(final Version mVersion) {
        LogUtils.d(mVersion.toString());
        if (updateDialog == null) {
            updateDialog = DialogUtil.getUpdateDialog(this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeUpdateDialog();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is closed before the permission step, so the prompt or
                            // download does not sit behind it.
                            updateDialog.dismiss();
                            // On API 23 and later the permission request goes through the
                            // presenter; older versions go straight to onRequestPermissionSuccess,
                            // which starts the download.
                            if (android.os.Build.VERSION.SDK_INT >= 23) {
                                presenter.getPermission(mVersion);
                            }else {
                                onRequestPermissionSuccess(mVersion);
                            }
                        }
                    });
            updateDialog.setCancelable(true);
        }
        // upgrade_point is split on the full-width semicolon, and each piece is split on single
        // spaces. Only pieces with exactly two parts are shown, as a bold title followed by a grey
        // description. For example, "A b；C d e" keeps "A b" and drops "C d e" because it has three
        // parts, but a <br> still follows the first entry because one token was left when it was
        // handled.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mVersion.upgrade_point)) {
            StringTokenizer st = new StringTokenizer(mVersion.upgrade_point, "；");
            while (st.hasMoreTokens()) {
                String[] content = st.nextToken().split(" ");
                if (content.length == 2) {
                    sb.append("<strong><font color='#666666'>");
                    sb.append(content[0]);
                    sb.append("</font></strong>");
                    sb.append("  <font color='#999999'>");
                    sb.append(content[1]);
                    sb.append("</font>");
                }
                if (st.countTokens() > 0) {
                    sb.append("<br>");
                }
            }
        }
        // Texts are filled only while the dialog is hidden, so a repeated tap while it is open
        // changes nothing.
        if (!updateDialog.isShowing()) {
            TextView updateTime = (TextView) updateDialog.findViewById(R.id.update_time);
            // Version code and update time are shown on two lines.
            updateTime.setText("V"+mVersion.version_code + "\n" + TimeUtils.getYMDFromLong(mVersion.update_time) + " 更新");
            TextView updateContent = (TextView) updateDialog.findViewById(R.id.update_content);
            TextViewUtil.fromHtml(sb.toString(), updateContent);
            updateDialog.show();
        }
    }
    /**
     * Uses the same parsing as the dialog, but numbers the kept entries from 1 and returns an
     * empty string for null or empty input. The counter advances only for kept entries, so dropped
     * pieces leave no gap in the numbering.
     */
    private String getVersionContext(String apk) {
        if(TextUtils.isEmpty(apk)){
            return  "";
        }
        int index=1;
        StringBuilder sb = new StringBuilder();
        StringTokenizer st = new StringTokenizer(apk, "；");
        while (st.hasMoreTokens()) {
            String[] content = st.nextToken().split(" ");
            if (content.length == 2) {
                sb.append("<font color='#666666'>");
                sb.append(String.valueOf(index)+".");
                sb.append(content[0]);
                sb.append("</font>");
                sb.append("  <font color='#999999'>");
                sb.append(content[1]);
                sb.append("</font>");
                index++;
            }
            if (st.countTokens() > 0) {
                sb.append("<br>");
            }
        }
        return sb.toString();
    }
    /**
     * Builds MainPresenter by hand from the application's AppComponent, with this activity as the
     * view that receives results.
     */
    public void setupActivityComponent() {
        presenter = new MainPresenter(
                new MainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    /***
     * 检查版本信息
     */
    private void checkVersion() {
        int verCode = AppUtils.getVerCode(this);
        String verName = AppUtils.getVerName(this);
        // Asks for "update" version data, sending the installed name and code; the last three
        // arguments are left empty.
        presenter.GetVersion("update",verName,verCode,"","","");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void renderVersion(Version version) {
        // A null reply leaves mVersion and the labels unchanged.
        if(version==null) return;
        this.mVersion=version;
        tvVersionTis.setText("V"+version.version_code+"版本，我们做了以下更新");
        if(!TextUtils.isEmpty(version.upgrade_point)){
            TextViewUtil.fromHtml(getVersionContext(version.upgrade_point),tvVersionContext);
        }

    }

    @Override
    public void indexStatResult(IndexStat indexStat) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onRequestPermissionSuccess(Version version) {
        showProgress(version);
    }
    @Override
    public void onRequestNetPermissionSuccess() {
        // With a connection it asks for version data again; without one it offers system settings,
        // and coming back from there runs checkVersion through REQUEST_CODE2.
        if(DeviceUtils.netIsConnected(this)){
            int verCode = AppUtils.getVerCode(this);
            String verName = AppUtils.getVerName(this);
            mPresenter.GetVersion("update",verName,verCode,"","","");
        }else {
            showNetSetting();
        }
    }
    /**
     * Kept in a field so the button listeners can dismiss it.
     */
    private Dialog dialog;
    private void showNetSetting() {
        dialog = DialogUtil.showCommonConfirm(this, "网络不通畅，是否设置？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                Intent intent=settingsIntent;
                startActivityForResult(intent,REQUEST_CODE2);
            }
        },"去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                killMyself();
            }
        },"暂不");
        dialog.show();
    }

    private synchronized void showProgress(final Version version) {
        // Downloads version.apk_url relative to a fixed base address into the app root directory;
        // FileCallback reports progress, the finished file or the failure.
        FileApi.getInstance("http://api.shop.example/Public/shopappapk/").loadFileByName(version.apk_url,
                new FileCallback(AppInfo.GetAppRootDir(getApplicationContext()), version.apk_url) {
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        LogUtils.d(file.getAbsolutePath());
                        doFileResult(file);
                    }

                    @Override
                    public void progress(long progress, long total) {
                        //此处返回的是已经下载完毕的比例,progress 最大等于 total，但是total 可能为 -1
                        double b = total > 0 ? progress * 1d / total * 100 : -1;

                        Double prog = b;
                        LogUtils.d("16908299;" + prog);
                        // intValue truncates, so 99.9 is shown as 99.
                        setLoadProgress(prog.intValue());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        doFail();
                        call.cancel();
                    }
                });


    }

    public synchronized void setLoadProgress(int prog) {
        // Zero and negative values are ignored, so the bar keeps its last state until real
        // progress arrives.
        if (mProgress != null && prog > 0) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(prog);
        }
    }

    public void doFail() {
        // The alert is posted to the UI thread because doFileResult and the download callback can
        // call this from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.alertShowError(AboutActivity.this,
                        "下载失败，请检测网络是否通畅");
            }
        });
    }

    /**
     * Copies the download to images/test.apk under the external cache. If the copy's signatures
     * differ from the installed app, the copy is deleted and a failure is reported; otherwise the
     * installer opens on the UI thread.
     */
    public void doFileResult(File result) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(result);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A file that cannot be opened ends the flow with only a log entry and no message to the
        // user.
        if (inputStream == null) {
            Log.v(TAG, "no file");
            return;
        }
        final File file = new File(getApplicationContext().getExternalCacheDir(), "images");
        if (!file.exists()) {
            file.mkdir();
        }


        String path1 = file.getAbsolutePath() + File.separator + "test.apk";

        final File apkFile1= new File(path1);
        try {
            apkFile1.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUtils.inputstreamtofile(inputStream, apkFile1);
        // The install goes ahead only when the package is signed with the same certificates as the
        // running app.
        if (!hasSameSignature(apkFile1)) {
            apkFile1.delete();
            doFail();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    openAPKFile(AboutActivity.this, apkFile1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
    /**
     * Compares the signing certificates read from the archive with those of the installed package.
     * Arrays.equals needs the same count in the same order. An unreadable archive, an empty
     * signature list or a missing installed package all count as a mismatch.
     */
    private boolean hasSameSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            Signature[] downloaded = archive.signatures;
            return Arrays.equals(downloaded, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * 打开APK程序代码
     *
     * @param file
     */
    public void openAPKFile(Activity activity, File file) {
        // Stored before any checks so onActivityResult can retry with it after the permission
        // screen.
        this.apkFile=file;
        if (file != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority is the package name plus ".provider", which has to match a
                    // FileProvider declared for this app.
                    Uri apkUri= FileProvider.getUriForFile(activity, activity.getPackageName()+".provider", apkFile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Without permission to install unknown apps, the user is sent to that
                        // setting and the install continues in onActivityResult.
                        boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                        if(!haveInstallPermission){
                            LogUtils.d("没有安装权限");
                            startInstallPermissionSettingActivity();
                            return ;
                        }
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent starts only when some activity can handle it; otherwise nothing
                // happens.
                List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
                if (list.size() > 0) {
                    activity.startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.d("没有安装权限"+e.toString());
            }
        }
    }
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so coming back from either screen by any means triggers
        // the follow-up step.
        switch (requestCode) {
            case REQUEST_CODE2:
                    checkVersion();
                   break;
            case REQUEST_CODE3:
                // Repeats the FileProvider path of openAPKFile for apkFile without checking the
                // install permission again; below API 24 this branch does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri= FileProvider.getUriForFile(this, getPackageName()+".provider", apkFile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);

                    if (list.size() > 0) {
                        startActivity(intent);
                    }
                }
                break;

        }

    }
    /**
     * Click target for the four rows, wired up by the generated binder.
     */
    @OnClick({R.id.rl_weixin, R.id.tl_call, R.id.tl_symbiosis, R.id.tl_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin:
                break;
            case R.id.tl_call:
                break;
            case R.id.tl_symbiosis:
                break;
            case R.id.tl_web:
                break;
        }
    }
    // api 打开微信
    private void getWechatApi() {
        // Opens another app's launcher activity through an explicit component; when that app is
        // not installed, the ActivityNotFoundException is caught and a toast asks the user to
        // install it.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxPermissions instance once the activity is gone.
        this.mRxPermissions=null;
    }
}
