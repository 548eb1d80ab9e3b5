/*
 * Supplies EditAvatarFragment's presenter through Dagger. The injector keeps the presenter
 * provider it is created with. Each injectMembers call takes one presenter from that provider and
 * hands it to the base fragment's presenter injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.EditAvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EditAvatarFragment_MembersInjector implements MembersInjector<EditAvatarFragment> {
  private final Provider<EditAvatarPresenter> mPresenterProvider;

  public EditAvatarFragment_MembersInjector(Provider<EditAvatarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAvatarFragment> create(
      Provider<EditAvatarPresenter> mPresenterProvider) {
    return new EditAvatarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAvatarFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
