/*
 * Dagger member injector for BaseRRCActivity. It keeps a presenter provider, and injectMembers
 * pulls one presenter from it for each instance and stores it through the base activity's
 * injectMPresenter; the generic P ties the provider's type to the activity's presenter type.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRRCActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseRRCActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseRRCActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseRRCActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseRRCActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseRRCActivity<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
