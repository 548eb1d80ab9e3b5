/*
 * Injects PromotionActivity's presenter: each injectMembers call takes a value from the provider
 * and passes it to the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PromotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
    private final Provider<PromotionPresenter> mPresenterProvider;

    public PromotionActivity_MembersInjector(Provider<PromotionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PromotionActivity> create(Provider<PromotionPresenter> mPresenterProvider) {
        return new PromotionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PromotionActivity instance) {
        // The provider is called here, at injection time.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
