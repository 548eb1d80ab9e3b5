/*
 * Hosts StoreBuyFragment, created with the argument "1", in a plain container layout, and
 * otherwise only sets a light status bar. The activity loads nothing itself: it supplies
 * fl_content and finishes when killMyself is called.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShoppingCartAComponent;
import com.calmeno.clb.di.module.ShoppingCartAModule;
import com.calmeno.clb.mvp.contract.ShoppingCartAContract;
import com.calmeno.clb.mvp.presenter.ShoppingCartAPresenter;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment;

/**
 * The supplier mall's cart opened from a goods page (extra "type" "详情" from some of them): the
 * cart page StoreBuyFragment on its own, with its back arrow ("1").
 */
public class ShoppingCartAActivity extends BaseActivity<ShoppingCartAPresenter> implements ShoppingCartAContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShoppingCartAComponent
                .builder()
                .appComponent(appComponent)
                .shoppingCartAModule(new ShoppingCartAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second StoreBuyFragment on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, StoreBuyFragment.newInstance("1"))
                    .commit();
        }
    }

    /**
     * Contract callback that closes the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
