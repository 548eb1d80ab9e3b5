/*
 * Supplies the presenter to the order cancel activity. The Provider stored at construction is
 * asked for a presenter on each injectMembers call, and the result goes to the base activity's
 * presenter setter; create is a static factory over the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderCancelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderCancelActivity_MembersInjector implements MembersInjector<ElemeOrderCancelActivity> {
  private final Provider<ElemeOrderCancelPresenter> mPresenterProvider;

  public ElemeOrderCancelActivity_MembersInjector(
      Provider<ElemeOrderCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeOrderCancelActivity> create(
      Provider<ElemeOrderCancelPresenter> mPresenterProvider) {
    return new ElemeOrderCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderCancelActivity instance) {
    // One get() per injection; whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
