/*
 * Edits the foster agreement text and its print count. initData(Bundle) looks up the two input
 * fields, sets the title and back button, then asks the presenter for the saved settings with the
 * user's token. The presenter answers through FosterPrintResult, which fills the form. The save
 * button validates both fields and sends a new FosterPrint to the presenter, and
 * SaveFosterPrintResult reports success. isDestroyView is raised in onDestroy so a load result
 * that arrives late changes nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerFosterSetComponent;
import com.calmeno.clb.di.module.FosterSetModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterSetContract;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.presenter.FosterSetPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

/**
 * 寄养设置
 */
public class FosterSetActivity extends BaseActivity<FosterSetPresenter> implements FosterSetContract.View, View.OnClickListener {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_tv_title)
    TextView navTvTitle;

    /**
     * Found by id in initView() rather than bound by ButterKnife, so this and tvContent are null
     * until initData(Bundle) runs.
     */
    private ClearEditText tvNumber;
    private EditText tvContent;

    /**
     * Checked by initData(FosterPrint), so a response that arrives after onDestroy leaves the
     * views alone.
     */
    private boolean isDestroyView = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFosterSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fosterSetModule(new FosterSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_foster_set; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isDestroyView = false;
        // Must come before FosterPrint() below, because the load result writes into tvNumber and
        // tvContent.
        initView();

        navTvTitle.setText("寄养设置");
        navBack.setOnClickListener(v -> finish());

        FosterPrint();
    }

    private void initView() {
        findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);

        tvNumber = (ClearEditText) findViewById(com.calmeno.clb.R.id.signature_num);
        tvContent = (EditText) findViewById(com.calmeno.clb.R.id.signature_content);
    }

    /**
     * Fills the form from a loaded record and ignores null. Stored text holding a backslash
     * followed by n becomes a real line break, so "a\\nb" shows as two lines. An empty protocol
     * leaves the content box untouched, while protocol_num is always written.
     */
    public void initData(FosterPrint fosterPrint) {
        if (isDestroyView) {
            return;
        }
        if (fosterPrint == null) {
            return;
        }
        tvNumber.setText(fosterPrint.protocol_num);
        if (!TextUtils.isEmpty(fosterPrint.foster_protocol)) {
            tvContent.setText(fosterPrint.foster_protocol.replace("\\n", "\n"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.calmeno.clb.R.id.add_go) {
            savaFoster();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void savaFoster() {
        FosterPrint fosterPrint = new FosterPrint();
        fosterPrint.protocol_num = tvNumber.getText().toString();
        fosterPrint.foster_protocol = tvContent.getText().toString();
        // The agreement text is checked first, so with both fields empty only the agreement prompt
        // appears. The count is sent as typed, with no numeric check.
        if (TextUtils.isEmpty(fosterPrint.foster_protocol)) {
            UiUtils.alertShowCommon(this, "请输入寄养协议");
            return;
        }
        if (TextUtils.isEmpty(fosterPrint.protocol_num)) {
            UiUtils.alertShowCommon(this, "请输入打印张数");
            return;
        }
        // Reads the token through getToken(), while FosterPrint() reads the token field directly.
        SaveFosterPrint(fosterPrint, UserManage.getInstance().getUser().getToken());
    }

    public void FosterPrint() {
        mPresenter.FosterPrint(UserManage.getInstance().getUser().token);
    }

    public void SaveFosterPrint(FosterPrint fosterPrint, String token) {
        mPresenter.SaveFosterPrint(fosterPrint, token);
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy() so the flag is already up once teardown begins.
        isDestroyView = true;
        super.onDestroy();
    }

    @Override
    public void FosterPrintResult(FosterPrint fosterPrint) {
        initData(fosterPrint);
    }

    @Override
    public void SaveFosterPrintResult(boolean result) {
        if (result) {
            // The dismiss listener is empty, so the screen stays open after a successful save. A
            // false result shows nothing.
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }
}
