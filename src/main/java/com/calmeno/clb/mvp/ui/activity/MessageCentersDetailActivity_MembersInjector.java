/*
 * Delivers the presenter to a MessageCentersDetailActivity. Each injectMembers call takes a fresh
 * value from the provider and assigns it through BaseActivity_MembersInjector, so the provider's
 * scoping decides whether activities share one presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageCentersDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCentersDetailActivity_MembersInjector implements MembersInjector<MessageCentersDetailActivity> {
    private final Provider<MessageCentersDetailPresenter> mPresenterProvider;

    public MessageCentersDetailActivity_MembersInjector(Provider<MessageCentersDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory equivalent to calling the constructor.
     */
    public static MembersInjector<MessageCentersDetailActivity> create(Provider<MessageCentersDetailPresenter> mPresenterProvider) {
        return new MessageCentersDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageCentersDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
