/*
 * Hands a presenter to a NewPhoneProductManageActivity: the injector is built with a presenter
 * Provider, through the constructor or create, and each injectMembers call takes one presenter
 * from it and passes it to BaseActivity_MembersInjector, which stores it in the activity's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneProductManageActivity_MembersInjector implements MembersInjector<NewPhoneProductManageActivity> {
  // The source of presenters, kept for the injector's lifetime and read again on every injection.
  private final Provider<NewPhoneProductManagePresenter> mPresenterProvider;

  public NewPhoneProductManageActivity_MembersInjector(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneProductManageActivity> create(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    return new NewPhoneProductManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneProductManageActivity instance) {
    // get() is called on each injection, so whether two activities share one presenter depends on
    // how the Provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
