/*
 * Lets the user type a shop ID and submit it as a bind request. Dagger injects the presenter in
 * setupActivityComponent, initView supplies the layout, and initData fills the title bar. A tap on
 * tv_ok runs bindShop, which builds the request map and hands it to the presenter. The presenter
 * answers through bindShopResult, which closes the screen on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeBindShopComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.presenter.ElemeBindShopPresenter;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

public class ElemeBindShopActivity extends BaseActivity<ElemeBindShopPresenter> implements ElemeBindShopContract.View {

    /**
     * Filled in by ElemeBindShopActivity_ViewBinding; et_shop and tv_ok use com.calmeno.clb.R,
     * while the two title-bar views use com.calmeno.tatavet.R.
     */
    @BindView(R.id.et_shop)
    EditText et_shop;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElemeBindShopComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_eleme_bind_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("商户绑定");
        // The back arrow finishes the activity through killMyself; it has no annotated click
        // binding.
        navBack.setOnClickListener(v -> killMyself());
    }

    @OnClick({R.id.tv_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                bindShop();
                break;
        }
    }

    private void bindShop() {
        // Trimming makes an all-space entry count as empty, so it is rejected before any request
        // is sent.
        String trim = et_shop.getText().toString().trim();
        if (StringUtils.isEmpty(trim)) {
            ToastUtils.showToast( "请输入饿了么店铺ID");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_bangding");
        // A logged-in user is required here: getUser() is dereferenced directly to read its token.
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("elm_id", trim);
        // The presenter receives the map exactly as built: act, token and elm_id with the trimmed
        // input.
        mPresenter.bindStop(map);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void bindShopResult(Boolean is) {
        // Only a true result acts here; false does nothing, and the screen stays open with the
        // input kept.
        if (is) {
            ToastUtils.showToast("绑定成功");
            killMyself();
        }
    }
}
