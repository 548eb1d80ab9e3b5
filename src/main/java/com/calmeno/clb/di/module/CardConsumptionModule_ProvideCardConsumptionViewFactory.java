/*
 * Supplies CardConsumptionContract.View by reading the view stored in CardConsumptionModule. get()
 * and the static proxy both go through provideCardConsumptionView and throw on null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardConsumptionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardConsumptionModule_ProvideCardConsumptionViewFactory
    implements Factory<CardConsumptionContract.View> {
  private final CardConsumptionModule module;

  public CardConsumptionModule_ProvideCardConsumptionViewFactory(CardConsumptionModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below when the module was built with a null view.
   */
  @Override
  public CardConsumptionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCardConsumptionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardConsumptionModule_ProvideCardConsumptionViewFactory create(
      CardConsumptionModule module) {
    return new CardConsumptionModule_ProvideCardConsumptionViewFactory(module);
  }

  public static CardConsumptionContract.View proxyProvideCardConsumptionView(
      CardConsumptionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCardConsumptionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
