/*
 * Sets the presenter on a TbDataStatisticsFragment. A Provider is held from construction, and each
 * injectMembers call takes one presenter from it and passes that presenter, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbDataStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbDataStatisticsFragment_MembersInjector implements MembersInjector<TbDataStatisticsFragment> {
  private final Provider<TbDataStatisticsPresenter> mPresenterProvider;

  public TbDataStatisticsFragment_MembersInjector(
      Provider<TbDataStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbDataStatisticsFragment> create(
      Provider<TbDataStatisticsPresenter> mPresenterProvider) {
    return new TbDataStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbDataStatisticsFragment instance) {
    // get is called once per injection. Whether each fragment receives a fresh presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
