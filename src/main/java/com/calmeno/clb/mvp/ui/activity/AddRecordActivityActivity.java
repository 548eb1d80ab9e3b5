/*
 * Activity that gets its presenter from a Dagger component built in setupActivityComponent and
 * hands the base class a layout id. It marks its result as canceled when its data is initialised.
 * It forwards the view-contract callbacks from its presenter to the platform, which means starting
 * another activity or finishing itself.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddRecordActivityComponent;
import com.calmeno.clb.di.module.AddRecordActivityModule;
import com.calmeno.clb.mvp.contract.AddRecordActivityContract;
import com.calmeno.clb.mvp.presenter.AddRecordActivityPresenter;
import com.calmeno.clb.utils.UiUtils;

public class AddRecordActivityActivity extends BaseActivity<AddRecordActivityPresenter> implements AddRecordActivityContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
          // Combines the app-wide component with a module constructed from this activity, then
          // injects into this same instance. Whatever uses mPresenter must run after this call.
          DaggerAddRecordActivityComponent
            .builder()
            .appComponent(appComponent)
            .addRecordActivityModule(new AddRecordActivityModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
      // Setting RESULT_CANCELED at the start means a caller that used startActivityForResult
      // receives a cancel if this screen closes before anything sets a different result.
      setResult(RESULT_CANCELED);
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
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent at this boundary, so the failure points at the caller rather than
        // somewhere inside UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    finish();
    }
}
