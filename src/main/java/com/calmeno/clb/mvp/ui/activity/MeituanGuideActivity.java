/*
 * Screen that guides the user through authorizing a store link. On start it sets the title and
 * asks the presenter for the current authorization detail. The answer comes back through
 * getDetail, which shows or hides a notice. Two option rows open the binding screen or a fixed web
 * page, and the back arrow closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMeituanGuideComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanGuideContract;
import com.calmeno.clb.mvp.presenter.MeituanGuidePresenter;
import com.calmeno.tatavet.R;

import java.util.HashMap;

/**
 * ================================================
 * 美团引导授权
 * ================================================
 */
public class MeituanGuideActivity extends BaseActivity<MeituanGuidePresenter> implements MeituanGuideContract.View {
    /**
     * Set by the generated view binding. initData and getDetail dereference these fields, so
     * binding must have run before either is called.
     */
    @BindView(R.id.nav_title)
    TextView navTitle;    @BindView(com.calmeno.clb.R.id.tv_msg)
    TextView tvMsg;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects it, which sets
        // mPresenter. requestDeteil dereferences mPresenter, so this injection must come first.
        DaggerMeituanGuideComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("美团");
        //状态栏黑色字体
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Issued once per initData call. The result arrives later through getDetail, so tvMsg
        // keeps its layout visibility until then.
        requestDeteil();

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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler serves three views and tells them apart by id. Any other id falls through the
     * switch and does nothing.
     */
    @OnClick({com.calmeno.clb.R.id.ll_auth, com.calmeno.clb.R.id.ll_create_store, R.id.nav_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case com.calmeno.clb.R.id.ll_auth:
                startActivity(new Intent(getContext(), MeituanBindActivity.class));
                break;
            case com.calmeno.clb.R.id.ll_create_store:
                // Passes a title and a fixed address as extras keyed "title" and "url" to the web
                // screen.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "美团");
                intent.putExtra("url", "https://kd.meituan.com/?source=57");
                startActivity(intent);
                break;
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    /**
     * Builds a string map holding the logged-in user's token and act "detail", then hands it to
     * the presenter's requestCancelOrder.
     */
    public void requestDeteil(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act","detail");
        mPresenter.requestCancelOrder(params);
    }

    /**
     * Shows the notice only when isauth is false. For example, false makes tvMsg VISIBLE, and true
     * makes it GONE so it takes no layout space.
     */
    @Override
    public void getDetail(boolean isauth) {
        if(!isauth){
            tvMsg.setVisibility(View.VISIBLE);
        }else {
            tvMsg.setVisibility(View.GONE);
        }
    }
}
