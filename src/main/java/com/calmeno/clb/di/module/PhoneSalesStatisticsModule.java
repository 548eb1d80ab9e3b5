/*
 * Wires the sales statistics screen: it hands the presenter the View passed in at construction and
 * exposes the injected PhoneSalesStatisticsModel as the contract Model, both scoped to
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PhoneSalesStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneSalesStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneSalesStatisticsModule {
  /**
   * Only written by the constructor; a null value is caught by the view factory's null check.
   */
  private PhoneSalesStatisticsContract.View view;

  /** 构建PhoneSalesStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter */
  public PhoneSalesStatisticsModule(PhoneSalesStatisticsContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PhoneSalesStatisticsContract.View providePhoneSalesStatisticsView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  PhoneSalesStatisticsContract.Model providePhoneSalesStatisticsModel(
      PhoneSalesStatisticsModel model) {
    return model;
  }
}
