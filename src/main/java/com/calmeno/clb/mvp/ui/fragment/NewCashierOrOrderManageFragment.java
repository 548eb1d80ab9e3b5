/*
 * Injects its presenter, inflates a layout that holds the fl_order container, and places a single
 * NewTabOrderFragment there as a child fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierOrOrderManageComponent;
import com.calmeno.clb.mvp.contract.NewCashierOrOrderManageContract;
import com.calmeno.clb.mvp.presenter.NewCashierOrOrderManagePresenter;

/**
 * 订单管理 of the pad business tab: hosts NewTabOrderFragment (the sales orders, their details,
 * SMS receipts and refunds) as its one page.
 */
public class NewCashierOrOrderManageFragment extends BaseFragment<NewCashierOrOrderManagePresenter> implements NewCashierOrOrderManageContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger builder takes this fragment as the view and fills mPresenter.
        DaggerNewCashierOrOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cashier_or_order_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After a configuration change the child FragmentManager restores the earlier child into
        // fl_order, and this check keeps a second NewTabOrderFragment from being added on top of
        // it; commit schedules the add rather than running it at once.
        if (getChildFragmentManager().findFragmentById(R.id.fl_order) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_order, NewTabOrderFragment.newInstance())
                    .commit();
        }
    }
}
