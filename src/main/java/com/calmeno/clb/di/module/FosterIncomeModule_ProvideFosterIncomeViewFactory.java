/*
 * Supplies to Dagger the FosterIncomeContract.View held by a FosterIncomeModule. It calls
 * provideFosterIncomeView on each get and rejects a null result. create builds the factory for a
 * component, and the static proxy makes the same checked call on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link FosterIncomeContract.View}.
 *
 */
public final class FosterIncomeModule_ProvideFosterIncomeViewFactory implements Factory<FosterIncomeContract.View> {
  private final FosterIncomeModule module;

  public FosterIncomeModule_ProvideFosterIncomeViewFactory(FosterIncomeModule module) {
    this.module = module;
  }

  @Override
  public FosterIncomeContract.View get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFosterIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterIncomeModule_ProvideFosterIncomeViewFactory create(
      FosterIncomeModule module) {
    return new FosterIncomeModule_ProvideFosterIncomeViewFactory(module);
  }

  /**
   * For code that holds a module but no factory.
   */
  public static FosterIncomeContract.View proxyProvideFosterIncomeView(FosterIncomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFosterIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
