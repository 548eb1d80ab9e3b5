/*
 * Gives the list fragment its presenter. Each injectMembers call takes a presenter from the
 * provider and stores it in the base fragment's mPresenter field through the base fragment's own
 * injector. Whether that presenter is new or shared depends on how the component scopes the
 * provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterListFragment_MembersInjector implements MembersInjector<NewFosterListFragment> {
    private final Provider<NewFosterListPresenter> mPresenterProvider;

    public NewFosterListFragment_MembersInjector(Provider<NewFosterListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewFosterListFragment> create(Provider<NewFosterListPresenter> mPresenterProvider) {
        return new NewFosterListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewFosterListFragment instance) {
        // This must happen before getData runs, because getData skips the request while mPresenter
        // is null.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
