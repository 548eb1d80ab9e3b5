/*
 * Supplies SupplierAddEditContract.View to Dagger by returning the view that the given
 * SupplierAddEditModule was constructed with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SupplierAddEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierAddEditModule_ProvideSupplierAddEditViewFactory implements Factory<SupplierAddEditContract.View> {
  private final SupplierAddEditModule module;

  public SupplierAddEditModule_ProvideSupplierAddEditViewFactory(SupplierAddEditModule module) {
    this.module = module;
  }

  @Override
  public SupplierAddEditContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than handing null on.
    return Preconditions.checkNotNull(
        module.provideSupplierAddEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierAddEditModule_ProvideSupplierAddEditViewFactory create(
      SupplierAddEditModule module) {
    return new SupplierAddEditModule_ProvideSupplierAddEditViewFactory(module);
  }

  /**
   * Static form with the same check, for callers that hold the module directly instead of a
   * factory instance.
   */
  public static SupplierAddEditContract.View proxyProvideSupplierAddEditView(
      SupplierAddEditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSupplierAddEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
