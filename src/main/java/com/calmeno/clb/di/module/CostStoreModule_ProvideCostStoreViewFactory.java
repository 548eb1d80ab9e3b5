/*
 * Returns the CostStore view held by a CostStoreModule, from get() or a static proxy, and never
 * returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CostStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostStoreModule_ProvideCostStoreViewFactory
    implements Factory<CostStoreContract.View> {
  private final CostStoreModule module;

  public CostStoreModule_ProvideCostStoreViewFactory(CostStoreModule module) {
    this.module = module;
  }

  /**
   * A module created with a null view makes this throw NullPointerException with the given
   * message.
   */
  @Override
  public CostStoreContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCostStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostStoreModule_ProvideCostStoreViewFactory create(CostStoreModule module) {
    return new CostStoreModule_ProvideCostStoreViewFactory(module);
  }

  /**
   * Lets a caller reach the view from a module instance without creating a factory.
   */
  public static CostStoreContract.View proxyProvideCostStoreView(CostStoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCostStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
