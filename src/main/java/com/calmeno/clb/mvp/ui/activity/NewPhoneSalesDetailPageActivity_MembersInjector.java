/*
 * Supplies the presenter to NewPhoneSalesDetailPageActivity: each injectMembers call takes one
 * presenter from the provider and gives it to the BaseActivity injector, which sets the activity's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesDetailPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesDetailPageActivity_MembersInjector implements MembersInjector<NewPhoneSalesDetailPageActivity> {
  private final Provider<NewPhoneSalesDetailPagePresenter> mPresenterProvider;

  public NewPhoneSalesDetailPageActivity_MembersInjector(
      Provider<NewPhoneSalesDetailPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesDetailPageActivity> create(
      Provider<NewPhoneSalesDetailPagePresenter> mPresenterProvider) {
    return new NewPhoneSalesDetailPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesDetailPageActivity instance) {
    BaseActivity_MembersInjector.<NewPhoneSalesDetailPagePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
