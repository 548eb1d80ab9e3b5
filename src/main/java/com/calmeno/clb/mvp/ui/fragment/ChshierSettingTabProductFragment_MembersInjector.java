/*
 * Supplies the product fragment's presenter. create and the constructor keep a Provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment injector,
 * which sets the mPresenter field that the fragment checks before sending requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierSettingTabProductFragment_MembersInjector implements MembersInjector<ChshierSettingTabProductFragment> {
  private final Provider<ChshierTabProductPresenter> mPresenterProvider;

  public ChshierSettingTabProductFragment_MembersInjector(
      Provider<ChshierTabProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierSettingTabProductFragment> create(
      Provider<ChshierTabProductPresenter> mPresenterProvider) {
    return new ChshierSettingTabProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierSettingTabProductFragment instance) {
    // One provider call per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
