/*
 * Supplies to Dagger the FosterCareContract.View held by a FosterCareModule. It calls
 * provideFosterCareView on each get and rejects a null. A component creates the factory through
 * create, and the static proxy performs the same checked call on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterCareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link FosterCareContract.View}.
 *
 */
public final class FosterCareModule_ProvideFosterCareViewFactory implements Factory<FosterCareContract.View> {
  private final FosterCareModule module;

  public FosterCareModule_ProvideFosterCareViewFactory(FosterCareModule module) {
    this.module = module;
  }

  @Override
  public FosterCareContract.View get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFosterCareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterCareModule_ProvideFosterCareViewFactory create(FosterCareModule module) {
    return new FosterCareModule_ProvideFosterCareViewFactory(module);
  }

  /**
   * For callers holding a module but no factory.
   */
  public static FosterCareContract.View proxyProvideFosterCareView(FosterCareModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFosterCareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
