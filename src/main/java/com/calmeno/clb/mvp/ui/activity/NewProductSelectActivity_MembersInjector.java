/*
 * Supplies the activity's presenter through Dagger. create wraps a Provider. injectMembers takes
 * one presenter from it and passes it to the base activity's injector, which sets the mPresenter
 * field the activity calls.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductSelectActivity_MembersInjector
    implements MembersInjector<NewProductSelectActivity>
{

    public NewProductSelectActivity_MembersInjector(Provider<NewProductSelectPresenter> provider)
    {
        mPresenterProvider = provider;
    }

    public static MembersInjector<NewProductSelectActivity> create(Provider<NewProductSelectPresenter> provider)
    {
        return new NewProductSelectActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(NewProductSelectActivity activity)
    {
        BaseActivity_MembersInjector.injectMPresenter(activity, (NewProductSelectPresenter)mPresenterProvider.get());
    }

    /**
     * Queried once for each injectMembers call.
     */
    private final Provider<NewProductSelectPresenter> mPresenterProvider;
}
