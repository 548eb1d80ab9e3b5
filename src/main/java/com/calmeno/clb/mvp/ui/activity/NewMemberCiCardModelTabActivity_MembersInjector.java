/*
 * Gives NewMemberCiCardModelTabActivity its presenter for Dagger: create wraps a presenter
 * provider, and each injectMembers call gets a presenter from it and passes that presenter to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberCiCardModelTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberCiCardModelTabActivity_MembersInjector implements MembersInjector<NewMemberCiCardModelTabActivity> {
    private final Provider<NewMemberCiCardModelTabPresenter> mPresenterProvider;

    public NewMemberCiCardModelTabActivity_MembersInjector(Provider<NewMemberCiCardModelTabPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewMemberCiCardModelTabActivity> create(Provider<NewMemberCiCardModelTabPresenter> mPresenterProvider) {
        return new NewMemberCiCardModelTabActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewMemberCiCardModelTabActivity instance) {
        // get() is called on every injection, so the provider's scope decides whether each call
        // yields a new or a shared presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
