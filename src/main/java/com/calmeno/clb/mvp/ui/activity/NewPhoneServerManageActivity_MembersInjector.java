/*
 * Supplies the presenter to a NewPhoneServerManageActivity during injection. The provider is
 * captured once at construction. Each injectMembers call asks it for a presenter and hands that to
 * the base activity's injector, which writes it into the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneServerManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneServerManageActivity_MembersInjector implements MembersInjector<NewPhoneServerManageActivity> {
    private final Provider<NewPhoneServerManagePresenter> mPresenterProvider;


    public NewPhoneServerManageActivity_MembersInjector(Provider<NewPhoneServerManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;

    }

    public static MembersInjector<NewPhoneServerManageActivity> create(Provider<NewPhoneServerManagePresenter> mPresenterProvider) {
        return new NewPhoneServerManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewPhoneServerManageActivity instance) {
        // get() runs on every injection, so whether a fresh or shared instance arrives depends on
        // the provider's scope, not on this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}
