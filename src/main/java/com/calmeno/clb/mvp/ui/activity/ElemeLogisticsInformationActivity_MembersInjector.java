/*
 * Supplies the presenter to the logistics information activity. Each injectMembers call asks the
 * stored Provider for a presenter and passes it to the base activity's presenter setter; create
 * simply wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemelogisticsInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeLogisticsInformationActivity_MembersInjector implements MembersInjector<ElemeLogisticsInformationActivity> {
  private final Provider<ElemelogisticsInformationPresenter> mPresenterProvider;

  public ElemeLogisticsInformationActivity_MembersInjector(
      Provider<ElemelogisticsInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeLogisticsInformationActivity> create(
      Provider<ElemelogisticsInformationPresenter> mPresenterProvider) {
    return new ElemeLogisticsInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeLogisticsInformationActivity instance) {
    // Calls get() once per injection, so the scope of the provider decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
