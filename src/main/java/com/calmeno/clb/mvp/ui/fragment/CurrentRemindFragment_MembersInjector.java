/*
 * Puts the presenter into a CurrentRemindFragment by passing provider.get() to the base fragment's
 * injector, which sets mPresenter. The provider is kept and queried on each injectMembers call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentRemindFragment_MembersInjector implements MembersInjector<CurrentRemindFragment> {
    private final Provider<CurrentRemindPresenter> mPresenterProvider;

    public CurrentRemindFragment_MembersInjector(Provider<CurrentRemindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CurrentRemindFragment> create(Provider<CurrentRemindPresenter> mPresenterProvider) {
        return new CurrentRemindFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CurrentRemindFragment instance) {
        // Whether this yields a new or a shared presenter depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
