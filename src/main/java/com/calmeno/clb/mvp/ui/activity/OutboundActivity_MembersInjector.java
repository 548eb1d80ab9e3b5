/*
 * Injects the OutboundPresenter into an OutboundActivity: each injectMembers call takes a value
 * from the provider and hands it to the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OutboundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OutboundActivity_MembersInjector implements MembersInjector<OutboundActivity> {
    private final Provider<OutboundPresenter> mPresenterProvider;

    public OutboundActivity_MembersInjector(Provider<OutboundPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OutboundActivity> create(Provider<OutboundPresenter> mPresenterProvider) {
        return new OutboundActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OutboundActivity instance) {
        // Whether the presenter is new or shared depends on the provider's scope; this class keeps
        // no instance of its own.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
