/*
 * Supplies InvitePresentActivity's presenter: it holds a provider and, on each injectMembers call,
 * takes one presenter from it and sets it on the activity through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InvitePresentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 邀请有礼
 */
public final class InvitePresentActivity_MembersInjector implements MembersInjector<InvitePresentActivity> {
    private final Provider<InvitePresentPresenter> mPresenterProvider;

    public InvitePresentActivity_MembersInjector(Provider<InvitePresentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvitePresentActivity> create(Provider<InvitePresentPresenter> mPresenterProvider) {
        return new InvitePresentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InvitePresentActivity instance) {
        // Calls the provider once per injection and hands the presenter to the base class's setter
        // for mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
