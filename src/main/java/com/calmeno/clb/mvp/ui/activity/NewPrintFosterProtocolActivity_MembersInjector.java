/*
 * Supplies NewPrintFosterProtocolActivity with its presenter. injectMembers takes one instance
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which is how
 * mPresenter becomes non-null for the activity's request methods.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPrintFosterProtocolActivity_MembersInjector implements MembersInjector<NewPrintFosterProtocolActivity> {
  private final Provider<NewPrintFosterProtocolPresenter> mPresenterProvider;

  public NewPrintFosterProtocolActivity_MembersInjector(
      Provider<NewPrintFosterProtocolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterProtocolActivity> create(
      Provider<NewPrintFosterProtocolPresenter> mPresenterProvider) {
    return new NewPrintFosterProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterProtocolActivity instance) {
    // get() is called once per injection; whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
