/*
 * Shows the inspection screen's layout with a white, light-mode status bar and a back arrow. The
 * Dagger component built in setupActivityComponent injects the presenter with this activity as its
 * view; BaseActivity calls that method before initView supplies the layout and initData wires the
 * screen.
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
import com.calmeno.clb.di.component.DaggerNrProjectInspectionComponent;
import com.calmeno.clb.mvp.contract.NrProjectInspectionContract;
import com.calmeno.clb.mvp.presenter.NrProjectInspectionPresenter;

/**
 * 检查项目 of a wash report. Nothing in the app opens it and its contract names no request, so it
 * only shows its title bar.
 */
public class NrProjectInspectionActivity extends BaseActivity<NrProjectInspectionPresenter> implements NrProjectInspectionContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent, with this activity as the contract
        // view, and injects mPresenter.
        DaggerNrProjectInspectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nr_project_inspection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light mode gives dark status-bar icons, which stay readable on the white bar set here.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
    }

    @Override
    public void killMyself() {
        finish();
    }
}
