/*
 * Returns the PhoneNewSalesStatisticsContract.View by delegating to the stored module's
 * providePhoneNewSalesStatisticsView on each get(). That module returns the View given to its
 * constructor, so passing null there makes both get() and the static proxy throw
 * NullPointerException here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsViewFactory
    implements Factory<PhoneNewSalesStatisticsContract.View> {
  private final PhoneNewSalesStatisticsModule module;

  public PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsViewFactory(
      PhoneNewSalesStatisticsModule module) {
    this.module = module;
  }

  @Override
  public PhoneNewSalesStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.providePhoneNewSalesStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsViewFactory create(
      PhoneNewSalesStatisticsModule module) {
    return new PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsViewFactory(module);
  }

  /**
   * Static form of get() for code that holds the module directly; the same null check applies.
   */
  public static PhoneNewSalesStatisticsContract.View proxyProvidePhoneNewSalesStatisticsView(
      PhoneNewSalesStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneNewSalesStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
