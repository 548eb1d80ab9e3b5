/*
 * Screen for editing an account configuration made of a token, name, app id, secret and two
 * template ids. After Dagger injects the presenter, initData binds the fields and asks the
 * presenter for the saved values using the logged-in user's token. The presenter answers through
 * WeiXinInfoResult, which fills the fields. The save button copies the fields into a new
 * WeiXinInfo for the presenter, and its SaveWeiXin callback shows a success alert. isDestroyView
 * makes a result that arrives after onDestroy leave the views untouched.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerWeiXinComponent;
import com.calmeno.clb.di.module.WeiXinModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.WeiXinContract;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.mvp.presenter.WeiXinPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class WeiXinActivity extends BaseActivity<WeiXinPresenter> implements WeiXinContract.View ,View.OnClickListener{

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_tv_title)
    TextView navTvTitle;
    private ClearEditText tvToken;
    private ClearEditText tvName;
    private ClearEditText tvAppId;
    private ClearEditText tvSecret;
    private ClearEditText tvMB1;
    private ClearEditText tvMB2;
    private boolean isDestroyView = false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter
        // before initData uses it.
        DaggerWeiXinComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .weiXinModule(new WeiXinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id that the base activity inflates before initData runs.
        return com.calmeno.clb.R.layout.activity_wei_xin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reset so results that arrive for this instance are applied.
        isDestroyView = false;
        // The fields must be bound before the request is sent, because the result callback writes
        // into them.
        initView();
        WeiXinInfo();
    }
    private void initView() {
        findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);
        tvToken = (ClearEditText) findViewById(com.calmeno.clb.R.id.weixin_token);
        tvName = (ClearEditText) findViewById(com.calmeno.clb.R.id.weixin_name);
        tvAppId = (ClearEditText) findViewById(com.calmeno.clb.R.id.weixin_appid);
        tvSecret = (ClearEditText) findViewById(com.calmeno.clb.R.id.weixin_appsecret);
        tvMB1 = (ClearEditText) findViewById(com.calmeno.clb.R.id.weixin_mb1);
        tvMB2 = (ClearEditText) findViewById(com.calmeno.clb.R.id.weixin_mb2);
    }
    /**
     * 填充控件
     *
     * @param cout
     */
    public void initData(WeiXinInfo cout ) {
        // Drops the result if the screen is gone, if the result is null, or if the fields were
        // never bound. initView binds all six fields together, so checking tvToken covers them
        // all.
        if (isDestroyView) return;
        if (cout == null) return ;
        if (tvToken == null) return ;
        tvToken.setText(cout.token);
        tvName.setText(cout.appname);
        tvAppId.setText(cout.appid);
        tvSecret.setText(cout.appsecret);
        tvMB1.setText(cout.template_id);
        tvMB2.setText(cout.service_template_id);
        // The title and back handler are set only once a result has been applied.
        navTvTitle.setText("微信公众号设置");
        navBack.setOnClickListener(v -> {
            //返回
            finish();
        });
    }
    public void WeiXinInfo(){
        // Needs a logged-in user; that user's token selects whose settings the presenter loads.
        mPresenter.WeiXinInfo(UserManage.getInstance().getUser().getToken());
    }
    public void SaveWeiXinInfo(WeiXinInfo info){
        mPresenter.SaveWeiXinInfo(info);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the save button is registered with this listener.
        if (vid ==  com.calmeno.clb.R.id.add_go) {
            savaWeiXin();
        }
    }

    /**
     * 保存
     */
    private void savaWeiXin() {
        // Empty fields are sent as empty strings, never as null.
        WeiXinInfo weiXinInfo = new WeiXinInfo();
        weiXinInfo.token = tvToken.getText().toString();
        weiXinInfo.appname = tvName.getText().toString();
        weiXinInfo.appid = tvAppId.getText().toString();
        weiXinInfo.appsecret = tvSecret.getText().toString();
        weiXinInfo.template_id = tvMB1.getText().toString();
        weiXinInfo.service_template_id = tvMB2.getText().toString();
        SaveWeiXinInfo(weiXinInfo);
    }
    @Override
    public void onDestroy() {
        // Set before the base teardown, so a presenter callback that arrives later is dropped by
        // initData.
        isDestroyView=true;
        super.onDestroy();
    }

    @Override
    public void WeiXinInfoResult(WeiXinInfo cout) {
        initData(cout);
    }

    @Override
    public void SaveWeiXin(boolean isSave) {
        // A failed save shows nothing; the dismiss listener is empty, so the screen stays open
        // either way.
        if (isSave) {
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }
}
