/*
 * Supplies the fragment's presenter: injectMembers takes an instance from the stored provider and
 * sets mPresenter through the base fragment's injector. The constructor and create only store the
 * provider, so nothing is built until injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewTabStatMenberCardOpenFragment_MembersInjector
        implements MembersInjector<NewTabStatMenberCardOpenFragment> {
    private final Provider<NewTabStatMenberCardOpenPresenter> mPresenterProvider;

    @Override
    public void injectMembers(NewTabStatMenberCardOpenFragment  instance) {
        // Each call asks the provider again, so whether the same presenter comes back depends on
        // how the provider is scoped.
        BaseFragment_MembersInjector
                .injectMPresenter(instance, mPresenterProvider.get());
    }


    public NewTabStatMenberCardOpenFragment_MembersInjector(Provider<NewTabStatMenberCardOpenPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<NewTabStatMenberCardOpenFragment> create(Provider<NewTabStatMenberCardOpenPresenter> mPresenterProvider){
        return new NewTabStatMenberCardOpenFragment_MembersInjector(mPresenterProvider);
    }


}
