/*
 * Dagger members injector for CardConsumptionActivity: each injectMembers call takes a value from
 * the presenter provider and stores it through BaseActivity's injector into the activity's
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CardConsumptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardConsumptionActivity_MembersInjector implements MembersInjector<CardConsumptionActivity> {
  private final Provider<CardConsumptionPresenter> mPresenterProvider;

  public CardConsumptionActivity_MembersInjector(Provider<CardConsumptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardConsumptionActivity> create(
      Provider<CardConsumptionPresenter> mPresenterProvider) {
    return new CardConsumptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardConsumptionActivity instance) {
    // Runs when the component's inject(this) is called in setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
