/*
 * Dagger member injector for BaseRRCActivity2. create wraps a presenter provider, and
 * injectMembers fetches a presenter from it on each call and hands it to the base activity's
 * injectMPresenter, so each activity receives whatever instance the provider returns.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRRCActivity2_MembersInjector<P extends IPresenter> implements MembersInjector<BaseRRCActivity2<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseRRCActivity2_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseRRCActivity2<P>> create(Provider<P> mPresenterProvider) {
        return new BaseRRCActivity2_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseRRCActivity2<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
