/*
 * Supplies the presenter to a BasePrintFosterOrderFragment. It holds a Provider of the presenter,
 * and on each injectMembers call it gets one and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintFosterOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterOrderFragment_MembersInjector implements MembersInjector<BasePrintFosterOrderFragment>
{
    private final Provider<BasePrintFosterOrderPresenter> mPresenterProvider;

    public BasePrintFosterOrderFragment_MembersInjector(Provider<BasePrintFosterOrderPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BasePrintFosterOrderFragment> create(Provider<BasePrintFosterOrderPresenter> mPresenterProvider)
    {
        return new BasePrintFosterOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BasePrintFosterOrderFragment instance)
    {
        // Provider.get runs on every injection, so whether fragments share a presenter depends on
        // how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
