/*
 * Returns the out-storage view stored in the module, throwing NullPointerException instead of
 * passing on null. The static proxy performs the same check against a given module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OutStorageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link OutStorageModule#provideOutStorageView()}.
 */
public final class OutStorageModule_ProvideOutStorageViewFactory implements Factory<OutStorageContract.View> {
  /**
   * Supplied at construction and used by every get().
   */
  private final OutStorageModule module;

  public OutStorageModule_ProvideOutStorageViewFactory(OutStorageModule module) {
    this.module = module;
  }

  @Override
  public OutStorageContract.View get() {
    // The module's field is never reassigned, so repeated calls return the same view object.
    return Preconditions.checkNotNull(module.provideOutStorageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutStorageModule_ProvideOutStorageViewFactory create(OutStorageModule module) {
    return new OutStorageModule_ProvideOutStorageViewFactory(module);
  }

  public static OutStorageContract.View proxyProvideOutStorageView(OutStorageModule instance) {
    return Preconditions.checkNotNull(instance.provideOutStorageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
