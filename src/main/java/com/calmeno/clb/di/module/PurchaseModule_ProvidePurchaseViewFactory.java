/*
 * Supplies PurchaseContract.View to a Dagger graph by calling PurchaseModule.providePurchaseView
 * on every get() call, with no caching in the factory. create builds the instance a component
 * holds, and proxyProvidePurchaseView makes the same call for a module passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvidePurchaseViewFactory implements Factory<PurchaseContract.View> {
  private final PurchaseModule module;

  public PurchaseModule_ProvidePurchaseViewFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public PurchaseContract.View get() {
    PurchaseContract.View instance = module.providePurchaseView();
    // Fails fast with a NullPointerException when the module has no View to give.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static PurchaseModule_ProvidePurchaseViewFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvidePurchaseViewFactory(module);
  }

  public static PurchaseContract.View proxyProvidePurchaseView(PurchaseModule instance) {
    PurchaseContract.View result = instance.providePurchaseView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
