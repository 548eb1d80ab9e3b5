/*
 * Gives MessageCentersListActivity its list presenter: each injectMembers call takes a presenter
 * from the provider and stores it as the activity's mPresenter through the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageCentersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCentersListActivity_MembersInjector implements MembersInjector<MessageCentersListActivity> {
    private final Provider<MessageCentersListPresenter> mPresenterProvider;

    public MessageCentersListActivity_MembersInjector(Provider<MessageCentersListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageCentersListActivity> create(Provider<MessageCentersListPresenter> mPresenterProvider) {
        return new MessageCentersListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageCentersListActivity instance) {
        // The provider is asked once per injection, so whether activities share an instance
        // depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
