/*
 * Shows a name and a phone number for an order's logistics. initData reads the order id from the
 * Intent and immediately asks the presenter for the data through getLogisticsInformation. The
 * presenter answers through getLogisticesInformationResult, which fills the two text views. The
 * only clickable view is the back arrow, which finishes the activity.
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
import com.calmeno.clb.di.component.DaggerElemelogisticsInformationComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemelogisticsInformationContract;
import com.calmeno.clb.mvp.model.entity.ElemeLogisticesInformation;
import com.calmeno.clb.mvp.presenter.ElemelogisticsInformationPresenter;
import com.calmeno.tatavet.R;

import java.util.HashMap;

/**
 * 作用： 物流信息
 **/
public class ElemeLogisticsInformationActivity extends BaseActivity<ElemelogisticsInformationPresenter> implements ElemelogisticsInformationContract.View {
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Empty by default. initData replaces it with the "orderId" extra, which is null if the Intent
     * has none.
     */
    String orderId = "";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter that getLogisticsInformation calls through mPresenter.
        DaggerElemelogisticsInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(com.calmeno.clb.R.color.white));
        return com.calmeno.clb.R.layout.activity_elemelogistics_information;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("物流信息");
        orderId = getIntent().getStringExtra("orderId");
        // Sends the request right after orderId is read, so the request always carries the id from
        // the current Intent.
        getLogisticsInformation();
    }

    @OnClick({R.id.nav_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    private void getLogisticsInformation() {
        // Builds the act, token and order_id parameters. The token comes from the current user
        // held by UserManage.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_cancel");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("order_id", orderId);
        mPresenter.getLogisticesInformation(params);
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

    @Override
    public void getLogisticesInformationResult(ElemeLogisticesInformation logisticesInformation) {
        // A null result leaves both text views with whatever text the layout gave them.
        if(logisticesInformation != null) {
            tvName.setText(logisticesInformation.getName());
            tvPhone.setText(logisticesInformation.getPhone());
        }
    }
}
