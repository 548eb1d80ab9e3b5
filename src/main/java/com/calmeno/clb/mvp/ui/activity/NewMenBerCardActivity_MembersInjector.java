/*
 * Injects the card list activity's presenter. Each injectMembers call takes a presenter from the
 * provider given at construction and passes it to the base activity's injector, which assigns it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCardActivity_MembersInjector implements MembersInjector<NewMenBerCardActivity> {
  private final Provider<NewMenBerCardPresenter> mPresenterProvider;

  public NewMenBerCardActivity_MembersInjector(
      Provider<NewMenBerCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenBerCardActivity> create(
      Provider<NewMenBerCardPresenter> mPresenterProvider) {
    return new NewMenBerCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenBerCardActivity instance) {
    // The provider is asked again on every call rather than cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
