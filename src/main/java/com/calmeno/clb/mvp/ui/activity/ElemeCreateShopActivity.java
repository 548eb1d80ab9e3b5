/*
 * Screen with just a title bar and a back button. initView sets a light status bar with the white
 * nav color and returns the layout id. initData sets the title text and makes the back icon call
 * killMyself, which finishes the activity. The presenter comes from the Dagger component built in
 * setupActivityComponent, and the loading hooks are empty.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeCreateShopComponent;
import com.calmeno.clb.mvp.contract.ElemeCreateShopContract;
import com.calmeno.clb.mvp.presenter.ElemeCreateShopPresenter;
import com.calmeno.tatavet.R;

/**
 * 商户绑定
 */
public class ElemeCreateShopActivity extends BaseActivity<ElemeCreateShopPresenter> implements ElemeCreateShopContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElemeCreateShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Status bar styling is applied before the layout id is returned.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return com.calmeno.clb.R.layout.activity_eleme_create_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("商户绑定");

        // The back click is wired here rather than with @OnClick, which is why the view binding
        // only assigns fields.
        navBack.setOnClickListener(v -> killMyself());//点击返回

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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

}
