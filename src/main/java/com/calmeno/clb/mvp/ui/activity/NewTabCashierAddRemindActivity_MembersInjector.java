/*
 * Supplies the activity's presenter. The injector keeps the presenter provider it was created
 * with, and each injectMembers call takes a presenter from that provider and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter. The activity's request methods check
 * mPresenter and send nothing while it is null.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierAddRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierAddRemindActivity_MembersInjector implements MembersInjector<NewTabCashierAddRemindActivity> {
    private final Provider<NewTabCashierAddRemindPresenter> mPresenterProvider;

    public NewTabCashierAddRemindActivity_MembersInjector(Provider<NewTabCashierAddRemindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabCashierAddRemindActivity> create(Provider<NewTabCashierAddRemindPresenter> mPresenterProvider) {
        return new NewTabCashierAddRemindActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabCashierAddRemindActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
