/*
 * Injects the OverdraftPresenter into an OverdraftActivity: each injectMembers call takes a value
 * from the provider and hands it to the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OverdraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OverdraftActivity_MembersInjector implements MembersInjector<OverdraftActivity> {
    private final Provider<OverdraftPresenter> mPresenterProvider;

    public OverdraftActivity_MembersInjector(Provider<OverdraftPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OverdraftActivity> create(Provider<OverdraftPresenter> mPresenterProvider) {
        return new OverdraftActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OverdraftActivity instance) {
        // Whether this presenter is new or shared depends on the provider's scope; the class keeps
        // no instance of its own.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
