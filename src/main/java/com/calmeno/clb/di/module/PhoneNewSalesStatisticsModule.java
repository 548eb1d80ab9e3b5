/*
 * Supplies the new-sales statistics screen's View and Model under ActivityScope: the View comes
 * from the constructor, and the Model is whatever PhoneNewSalesStatisticsModel the graph injects.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneNewSalesStatisticsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneNewSalesStatisticsModule {
  /**
   * Set once by the constructor; if it is null, the view factory's null check throws on the first
   * request.
   */
  private PhoneNewSalesStatisticsContract.View view;

  /** 构建PhoneNewSalesStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter */
  public PhoneNewSalesStatisticsModule(PhoneNewSalesStatisticsContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PhoneNewSalesStatisticsContract.View providePhoneNewSalesStatisticsView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  PhoneNewSalesStatisticsContract.Model providePhoneNewSalesStatisticsModel(
      PhoneNewSalesStatisticsModel model) {
    return model;
  }
}
