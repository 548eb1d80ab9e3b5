/*
 * A Dagger members injector that fills the activity's mPresenter. It hands the assignment to the
 * base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabAddShopActivity_MembersInjector implements MembersInjector<NewTabAddShopActivity> {
  private final Provider<NewTabAddShopPresenter> mPresenterProvider;

  public NewTabAddShopActivity_MembersInjector(
      Provider<NewTabAddShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabAddShopActivity> create(
      Provider<NewTabAddShopPresenter> mPresenterProvider) {
    return new NewTabAddShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabAddShopActivity instance) {
    // The provider's get is called on every injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
