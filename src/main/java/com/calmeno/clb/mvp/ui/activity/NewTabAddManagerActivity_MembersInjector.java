/*
 * Injects NewTabAddManagerActivity's presenter: the component supplies a Provider, and each
 * injectMembers call takes a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddManagerActivity_MembersInjector implements MembersInjector<NewTabAddManagerActivity> {
    private final Provider<NewTabAddManagerPresenter> mPresenterProvider;

    public NewTabAddManagerActivity_MembersInjector(Provider<NewTabAddManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabAddManagerActivity> create(Provider<NewTabAddManagerPresenter> mPresenterProvider) {
        return new NewTabAddManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabAddManagerActivity instance) {
        // The provider is asked on every call, so each injection gets whatever presenter it
        // returns then.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
