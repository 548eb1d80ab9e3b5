/*
 * Inflates fragment_service_or_product_list and, once its data is initialised, asks the presenter
 * for service or product detail with the fixed argument 1. setupFragmentComponent has to run first
 * so that mPresenter exists when initData uses it.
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
import com.calmeno.clb.di.component.DaggerServiceOrProductListComponent;
import com.calmeno.clb.di.module.ServiceOrProductListModule;
import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;
import com.calmeno.clb.mvp.model.entity.ProductCount;
import com.calmeno.clb.mvp.presenter.ServiceOrProductListPresenter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ServiceOrProductListFragment extends BaseFragment<ServiceOrProductListPresenter> implements ServiceOrProductListContract.View {


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the View passed to
        // ServiceOrProductListModule, then injects the presenter into mPresenter.
        DaggerServiceOrProductListComponent
                .builder()
                .appComponent(appComponent)
                .serviceOrProductListModule(new ServiceOrProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_or_product_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes the literal 1 every time; nothing from the arguments or the saved state reaches
        // the request.
        mPresenter.getServiceOrProductDetail(1);
    }

    public void getData() {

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
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showView(ArrayList<ProductCount> productList) {

    }
}
