/*
 * Injects the fragment's presenter for Dagger. It holds a provider of
 * ZooidPetFuBaoRegisterPresenter, and each injectMembers call takes one instance from it and
 * stores it in the fragment through BaseFragment_MembersInjector.injectMPresenter. The create
 * method is a static factory equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ZooidPetFuBaoRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ZooidPetFuBaoRegisterFragment_MembersInjector implements MembersInjector<ZooidPetFuBaoRegisterFragment> {
    private final Provider<ZooidPetFuBaoRegisterPresenter> mPresenterProvider;

    public ZooidPetFuBaoRegisterFragment_MembersInjector(Provider<ZooidPetFuBaoRegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(ZooidPetFuBaoRegisterFragment instance) {
        // The provider is asked anew on each call, so whether fragments share one presenter
        // depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<ZooidPetFuBaoRegisterFragment> create(Provider<ZooidPetFuBaoRegisterPresenter> mPresenterProvider) {
        return new ZooidPetFuBaoRegisterFragment_MembersInjector(mPresenterProvider);
    }
}
