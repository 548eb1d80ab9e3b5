/*
 * Builds the HistoryConsumptionContract.View binding by returning the view stored in
 * HistoryConsumptionModule, through get() on a factory or through the static proxy method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryConsumptionModule_ProvideHistoryConsumptionViewFactory implements Factory<HistoryConsumptionContract.View> {
  private final HistoryConsumptionModule module;

  public HistoryConsumptionModule_ProvideHistoryConsumptionViewFactory(
      HistoryConsumptionModule module) {
    this.module = module;
  }

  @Override
  public HistoryConsumptionContract.View get() {
    // If the module holds a null view, this throws with the given message, so the problem appears
    // at injection time rather than at first use.
    return Preconditions.checkNotNull(module.provideHistoryConsumptionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryConsumptionModule_ProvideHistoryConsumptionViewFactory create(
      HistoryConsumptionModule module) {
    return new HistoryConsumptionModule_ProvideHistoryConsumptionViewFactory(module);
  }

  public static HistoryConsumptionContract.View proxyProvideHistoryConsumptionView(
      HistoryConsumptionModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryConsumptionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
