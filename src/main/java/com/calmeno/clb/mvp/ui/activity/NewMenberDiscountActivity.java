/*
 * Inflates activity_new_menber_discount and gets its presenter from
 * DaggerNewMenberDiscountComponent, built from the application component with this activity as the
 * view. initData does no work, so the screen shows the layout as inflated. Messages go to a
 * snackbar and launches go through ArmsUtils, both after a null check.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberDiscountComponent;
import com.calmeno.clb.mvp.contract.NewMenberDiscountContract;
import com.calmeno.clb.mvp.presenter.NewMenberDiscountPresenter;

public class NewMenberDiscountActivity extends BaseActivity<NewMenberDiscountPresenter> implements NewMenberDiscountContract.View {
    
    
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMenberDiscountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_discount; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    
    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    
    @Override
    public void killMyself() {
        finish();
    }
}
