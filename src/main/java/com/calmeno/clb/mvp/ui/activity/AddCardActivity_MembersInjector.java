/*
 * Sets the presenter on an AddCardActivity. The provider is stored when the injector is built, and
 * each injectMembers call takes one AddCardPresenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. create builds the same injector as the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  private final Provider<AddCardPresenter> mPresenterProvider;

  public AddCardActivity_MembersInjector(Provider<AddCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<AddCardPresenter> mPresenterProvider) {
    return new AddCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
