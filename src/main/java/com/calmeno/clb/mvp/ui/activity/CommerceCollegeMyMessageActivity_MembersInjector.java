/*
 * Supplies the message activity's presenter: injectMembers takes a new value from the provider and
 * hands it to the base activity injector, which sets mPresenter. create is a static factory
 * equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyMessageActivity_MembersInjector implements MembersInjector<CommerceCollegeMyMessageActivity> {
  private final Provider<CommerceCollegeMyMessagePresenter> mPresenterProvider;

  public CommerceCollegeMyMessageActivity_MembersInjector(
      Provider<CommerceCollegeMyMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyMessageActivity> create(
      Provider<CommerceCollegeMyMessagePresenter> mPresenterProvider) {
    return new CommerceCollegeMyMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyMessageActivity instance) {
    // One provider get per injection, so the presenter's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
