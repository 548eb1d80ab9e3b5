/*
 * Supplies the presenter to a BasePrintFosterProtocolFragment. It keeps a Provider of the
 * presenter, and each time injectMembers runs it gets an instance and passes it with the fragment
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintFosterProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterProtocolFragment_MembersInjector implements MembersInjector<BasePrintFosterProtocolFragment>
{
    private final Provider<BasePrintFosterProtocolPresenter> mPresenterProvider;

    public BasePrintFosterProtocolFragment_MembersInjector(Provider<BasePrintFosterProtocolPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BasePrintFosterProtocolFragment> create(Provider<BasePrintFosterProtocolPresenter> mPresenterProvider)
    {
        return new BasePrintFosterProtocolFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BasePrintFosterProtocolFragment instance)
    {
        // get is called once per injection, so whether two fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
