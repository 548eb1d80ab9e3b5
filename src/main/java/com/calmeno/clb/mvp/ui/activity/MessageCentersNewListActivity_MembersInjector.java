/*
 * Fills the presenter field of the list activity. Each injectMembers call takes a fresh value from
 * the stored provider and assigns it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageCentersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCentersNewListActivity_MembersInjector implements MembersInjector<MessageCentersNewListActivity> {
    private final Provider<MessageCentersListPresenter> mPresenterProvider;

    public MessageCentersNewListActivity_MembersInjector(Provider<MessageCentersListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageCentersNewListActivity> create(Provider<MessageCentersListPresenter> mPresenterProvider) {
        return new MessageCentersNewListActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * create and the constructor only store the provider; no presenter is made until this runs.
     */
    @Override
    public void injectMembers(MessageCentersNewListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
