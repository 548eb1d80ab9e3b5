/*
 * Fragment that inflates fragment_store_cat_use and receives its presenter through Dagger; apart
 * from building the component, inflating the layout and passing intents on, its view callbacks
 * have empty bodies.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreCatUseComponent;
import com.calmeno.clb.di.module.StoreCatUseModule;
import com.calmeno.clb.mvp.contract.StoreCatUseContract;
import com.calmeno.clb.mvp.presenter.StoreCatUsePresenter;
import com.calmeno.clb.utils.UiUtils;

public class StoreCatUseFragment extends BaseFragment<StoreCatUsePresenter> implements StoreCatUseContract.View {

    public static StoreCatUseFragment newInstance() {
        StoreCatUseFragment fragment = new StoreCatUseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this fragment as
        // its view; inject then sets mPresenter through StoreCatUseFragment_MembersInjector.
        DaggerStoreCatUseComponent
                .builder()
                .appComponent(appComponent)
                .storeCatUseModule(new StoreCatUseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view without attaching it, leaving the fragment
        // machinery to add it to container.
        return inflater.inflate(R.layout.fragment_store_cat_use, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException; a non-null one is not shown anywhere.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The same null check applies before the intent is handed to UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }
}
