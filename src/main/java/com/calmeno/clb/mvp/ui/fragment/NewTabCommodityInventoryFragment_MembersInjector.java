/*
 * Dagger members injector for NewTabCommodityInventoryFragment. injectMembers asks the provider
 * for a NewTabCommodityInventoryPresenter and assigns it to the fragment's base presenter field
 * through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCommodityInventoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCommodityInventoryFragment_MembersInjector
    implements MembersInjector<NewTabCommodityInventoryFragment> {
  private final Provider<NewTabCommodityInventoryPresenter> mPresenterProvider;

  public NewTabCommodityInventoryFragment_MembersInjector(
      Provider<NewTabCommodityInventoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabCommodityInventoryFragment> create(
      Provider<NewTabCommodityInventoryPresenter> mPresenterProvider) {
    return new NewTabCommodityInventoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabCommodityInventoryFragment instance) {
    // The provider is called once per injection. Any presenter assigned earlier is replaced by the
    // one returned here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
