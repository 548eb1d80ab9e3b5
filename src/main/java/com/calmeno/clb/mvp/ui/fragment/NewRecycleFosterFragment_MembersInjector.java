/*
 * Supplies a NewRecycleFosterFragment with its presenter when dependency injection runs on it. The
 * constructor and create only store the provider. injectMembers asks the provider for a presenter
 * at injection time and hands it to the BaseFragment injector, which sets the fragment's
 * mPresenter that getData and getFosterRecover check before sending requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycleFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleFosterFragment_MembersInjector implements MembersInjector<NewRecycleFosterFragment> {
    private final Provider<NewRecycleFosterPresenter> mPresenterProvider;

    public NewRecycleFosterFragment_MembersInjector(Provider<NewRecycleFosterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewRecycleFosterFragment> create(Provider<NewRecycleFosterPresenter> mPresenterProvider) {
        return new NewRecycleFosterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewRecycleFosterFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
