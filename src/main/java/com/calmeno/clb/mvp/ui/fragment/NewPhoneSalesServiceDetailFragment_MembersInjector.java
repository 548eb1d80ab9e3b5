/*
 * Sets the fragment's presenter during injection. The constructor and create both just store a
 * presenter provider. Each injectMembers call takes a presenter from that provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the fragment's mPresenter field.
 * Whether each call gets a new presenter depends on how the provider is scoped.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesServiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneSalesServiceDetailFragment_MembersInjector implements MembersInjector<NewPhoneSalesServiceDetailFragment> {
  private final Provider<NewPhoneSalesServiceDetailPresenter> mPresenterProvider;

  public NewPhoneSalesServiceDetailFragment_MembersInjector(
      Provider<NewPhoneSalesServiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSalesServiceDetailFragment> create(
      Provider<NewPhoneSalesServiceDetailPresenter> mPresenterProvider) {
    return new NewPhoneSalesServiceDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesServiceDetailFragment instance) {
    // Asks the provider for a presenter on every call, not once when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
