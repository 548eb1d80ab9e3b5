/*
 * Gives CardListActivity its presenter: injectMembers takes a CardListPresenter from the provider
 * on each call and passes it to the base activity injector, which sets the activity's mPresenter
 * field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
    private final Provider<CardListPresenter> mPresenterProvider;

    public CardListActivity_MembersInjector(Provider<CardListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CardListActivity> create(
        Provider<CardListPresenter> mPresenterProvider) {
        return new CardListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CardListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
