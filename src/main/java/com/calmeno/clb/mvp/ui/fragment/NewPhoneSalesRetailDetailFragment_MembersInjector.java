/*
 * Gives the retail-detail fragment its presenter through Dagger's MembersInjector contract. A
 * Provider is kept at construction, and each injectMembers call pulls one presenter and passes it
 * to the base fragment's injector, which assigns the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesRetailDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesRetailDetailFragment_MembersInjector implements MembersInjector<NewPhoneSalesRetailDetailFragment> {
  private final Provider<NewPhoneSalesRetailDetailPresenter> mPresenterProvider;

  public NewPhoneSalesRetailDetailFragment_MembersInjector(
      Provider<NewPhoneSalesRetailDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesRetailDetailFragment> create(
      Provider<NewPhoneSalesRetailDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesRetailDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesRetailDetailFragment instance) {
    // One get() per injection, so a fragment injected twice receives whatever the provider's scope
    // returns each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
