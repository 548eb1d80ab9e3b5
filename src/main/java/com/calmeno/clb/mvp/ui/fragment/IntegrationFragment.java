/*
 * Fragment that inflates fragment_integration and wires up its presenter, without requesting any
 * data itself. newInstance creates it with no arguments; setupFragmentComponent builds a Dagger
 * component whose module is given this fragment as the contract view, then injects the presenter.
 * showIntegrationData is the contract's callback for an Address result and does not use the value
 * it receives. launchActivity checks the intent for null before starting it through UiUtils.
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
import com.calmeno.clb.di.component.DaggerIntegrationComponent;
import com.calmeno.clb.di.module.IntegrationModule;
import com.calmeno.clb.mvp.contract.IntegrationContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.presenter.IntegrationPresenter;
import com.calmeno.clb.utils.UiUtils;

public class IntegrationFragment extends BaseFragment<IntegrationPresenter> implements IntegrationContract.View {

    /**
     * No arguments or Bundle are set, so every instance is created the same way.
     */
    public static IntegrationFragment newInstance() {
        IntegrationFragment fragment = new IntegrationFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment so the presenter can call back into it.
        DaggerIntegrationComponent.builder()
                .appComponent(appComponent)
                .integrationModule(new IntegrationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the caller attaches the returned view to the container.
        return inflater.inflate(R.layout.fragment_integration, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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

    @Override
    public void showMessage(String message) {
        // Throws if the message is null.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showIntegrationData(Address address) {

    }
}
