/*
 * Gives a NewPhoneProductManageCiCardActivity its presenter: the injector holds a Provider of
 * NewPhoneProductManagePresenter, the same presenter type the NewPhoneProductManageActivity
 * injector uses, and each injectMembers call draws one presenter from it and stores it through
 * BaseActivity_MembersInjector into the activity's mPresenter field.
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
public final class NewPhoneProductManageCiCardActivity_MembersInjector implements MembersInjector<NewPhoneProductManageCiCardActivity> {
  // Kept for the injector's whole lifetime and queried once per injection.
  private final Provider<NewPhoneProductManagePresenter> mPresenterProvider;

  public NewPhoneProductManageCiCardActivity_MembersInjector(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneProductManageCiCardActivity> create(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    return new NewPhoneProductManageCiCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneProductManageCiCardActivity instance) {
    // A new get() on every call means sharing of presenters between activities is decided by the
    // Provider's scope, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
