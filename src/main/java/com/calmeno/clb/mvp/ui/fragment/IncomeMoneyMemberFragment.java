/*
 * Fragment that only shows a fixed layout: newInstance creates it with no arguments,
 * setupFragmentComponent injects its presenter through a Dagger component whose module is given
 * this fragment as the view, and initView inflates fragment_income_money_member. No data is
 * requested, so the presenter has no work to do from here. launchActivity checks the intent for
 * null before starting it through UiUtils.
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
import com.calmeno.clb.di.component.DaggerIncomeMoneyMemberComponent;
import com.calmeno.clb.di.module.IncomeMoneyMemberModule;
import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;
import com.calmeno.clb.mvp.presenter.IncomeMoneyMemberPresenter;
import com.calmeno.clb.utils.UiUtils;

public class IncomeMoneyMemberFragment extends BaseFragment<IncomeMoneyMemberPresenter> implements IncomeMoneyMemberContract.View {

    /**
     * Takes no arguments and sets no Bundle, so every instance starts out the same.
     */
    public static IncomeMoneyMemberFragment newInstance() {
        IncomeMoneyMemberFragment fragment = new IncomeMoneyMemberFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the contract view the presenter reports back to.
        DaggerIncomeMoneyMemberComponent
            .builder()
            .appComponent(appComponent)
            .incomeMoneyMemberModule(new IncomeMoneyMemberModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned for the fragment machinery to
        // attach rather than added to the container here.
        return inflater.inflate(R.layout.fragment_income_money_member, container, false);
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
        // Checked for null above, so a null intent never reaches UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
