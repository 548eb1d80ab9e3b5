/*
 * Inflates activity_new_menber_level and gets its presenter from DaggerNewMenberLevelComponent.
 * Here the component is built from a NewMenberLevelModule that wraps this activity, instead of a
 * view(...) call. initData, showLoading and hideLoading do nothing, and showMessage only checks
 * its argument for null. Launches go through UiUtils instead of ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberLevelComponent;
import com.calmeno.clb.di.module.NewMenberLevelModule;
import com.calmeno.clb.mvp.contract.NewMenberLevelContract;
import com.calmeno.clb.mvp.presenter.NewMenberLevelPresenter;
import com.calmeno.clb.utils.UiUtils;

public class NewMenberLevelActivity extends BaseActivity<NewMenberLevelPresenter> implements NewMenberLevelContract.View {
    
    
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMenberLevelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newMenberLevelModule(new NewMenberLevelModule(this))
                .build()
                .inject(this);
    }
    
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_level; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
    
    }
    
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
    
    @Override
    public void showMessage(String message) {
        // Throws on a null message; a non-null one is not shown anywhere.
        Preconditions.checkNotNull(message);
    
    }
    
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils, unlike the ArmsUtils call in the sibling screens.
        UiUtils.startActivity(intent);
    }
    
    @Override
    public void killMyself() {
        finish();
    }
}
