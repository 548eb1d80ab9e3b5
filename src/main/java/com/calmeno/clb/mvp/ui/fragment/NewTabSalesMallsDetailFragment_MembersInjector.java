/*
 * Supplies the presenter of a NewTabSalesMallsDetailFragment: injectMembers takes one from the
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which assigns
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSalesMallsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabSalesMallsDetailFragment_MembersInjector implements MembersInjector<NewTabSalesMallsDetailFragment> {
  private final Provider<NewTabSalesMallsDetailPresenter> mPresenterProvider;

  public NewTabSalesMallsDetailFragment_MembersInjector(
      Provider<NewTabSalesMallsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSalesMallsDetailFragment> create(
      Provider<NewTabSalesMallsDetailPresenter> mPresenterProvider) {
    return new NewTabSalesMallsDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSalesMallsDetailFragment instance) {
    // get() is called once per injection; whether the presenter is new or shared depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
