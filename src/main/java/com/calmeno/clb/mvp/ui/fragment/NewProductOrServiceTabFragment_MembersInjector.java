/*
 * Supplies the fragment's presenter. Each injectMembers call asks the stored provider for a
 * presenter and passes it to the base-fragment injector, which assigns it to the instance. create
 * and the constructor only hold the provider, so no presenter is fetched until injection runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewProductTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewProductOrServiceTabFragment_MembersInjector implements MembersInjector<NewProductOrServiceTabFragment> {
  private final Provider<NewProductTabPresenter> mPresenterProvider;

  public NewProductOrServiceTabFragment_MembersInjector(
      Provider<NewProductTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewProductOrServiceTabFragment> create(
      Provider<NewProductTabPresenter> mPresenterProvider) {
    return new NewProductOrServiceTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewProductOrServiceTabFragment instance) {
    // The provider decides whether repeated injections get the same presenter or a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
