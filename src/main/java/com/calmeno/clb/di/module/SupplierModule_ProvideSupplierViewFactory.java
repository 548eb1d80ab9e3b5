/*
 * Supplies SupplierContract.View to Dagger by returning the view that the given SupplierModule was
 * constructed with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SupplierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierModule_ProvideSupplierViewFactory implements Factory<SupplierContract.View> {
  private final SupplierModule module;

  public SupplierModule_ProvideSupplierViewFactory(SupplierModule module) {
    this.module = module;
  }

  @Override
  public SupplierContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than handing null on.
    return Preconditions.checkNotNull(
        module.provideSupplierView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierModule_ProvideSupplierViewFactory create(SupplierModule module) {
    return new SupplierModule_ProvideSupplierViewFactory(module);
  }

  /**
   * Static form with the same check, for callers holding the module directly.
   */
  public static SupplierContract.View proxyProvideSupplierView(SupplierModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSupplierView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
