/*
 * Dagger members injector for PurchasingAnalysisActivity. Each injectMembers call asks the held
 * provider for a presenter and passes it to the base activity's injector, which assigns
 * mPresenter. Injection must happen before any code that uses mPresenter, such as getData.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PurchasingAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasingAnalysisActivity_MembersInjector implements MembersInjector<PurchasingAnalysisActivity> {
    private final Provider<PurchasingAnalysisPresenter> mPresenterProvider;

    public PurchasingAnalysisActivity_MembersInjector(Provider<PurchasingAnalysisPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PurchasingAnalysisActivity> create(Provider<PurchasingAnalysisPresenter> mPresenterProvider) {
        return new PurchasingAnalysisActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PurchasingAnalysisActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
