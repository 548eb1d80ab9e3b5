/*
 * Shows a screen built from fragment_store_pet_use with no data or behaviour of its own.
 * setupFragmentComponent builds a Dagger component from the app component and a StorePetUseModule
 * holding this fragment, and that component injects the presenter. The loading, data and closing
 * callbacks are empty, and showMessage only checks its argument for null without showing anything.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStorePetUseComponent;
import com.calmeno.clb.di.module.StorePetUseModule;
import com.calmeno.clb.mvp.contract.StorePetUseContract;
import com.calmeno.clb.mvp.presenter.StorePetUsePresenter;
import com.calmeno.clb.utils.UiUtils;

public class StorePetUseFragment extends BaseFragment<StorePetUsePresenter> implements StorePetUseContract.View {

    public static StorePetUseFragment newInstance() {
        return new StorePetUseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must finish before the base class uses mPresenter, because inject(this) is what assigns
        // it.
        DaggerStorePetUseComponent
                .builder()
                .appComponent(appComponent)
                .storePetUseModule(new StorePetUseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_store_pet_use, container, false);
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The activity is started through UiUtils rather than through this fragment's own
        // startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
