/*
 * Supplies the ConsumePeriodContract.View binding by returning the held module's view after a null
 * check on every get(). create wraps a module in a new factory, and the static proxy checks a
 * given module's view directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumePeriodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumePeriodModule_ProvideConsumePeriodViewFactory implements Factory<ConsumePeriodContract.View> {
  private final ConsumePeriodModule module;

  public ConsumePeriodModule_ProvideConsumePeriodViewFactory(ConsumePeriodModule module) {
    this.module = module;
  }

  @Override
  public ConsumePeriodContract.View get() {
    // No caching happens here. A null view stored in the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideConsumePeriodView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumePeriodModule_ProvideConsumePeriodViewFactory create(
      ConsumePeriodModule module) {
    return new ConsumePeriodModule_ProvideConsumePeriodViewFactory(module);
  }

  public static ConsumePeriodContract.View proxyProvideConsumePeriodView(
      ConsumePeriodModule instance) {
    return Preconditions.checkNotNull(instance.provideConsumePeriodView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
