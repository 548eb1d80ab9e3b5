/*
 * Supplies the CommissionContract.View binding. get() returns the module's stored view once it
 * passes a null check, create builds the factory, and the static proxy does the checked lookup on
 * a given module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionModule_ProvideCommissionViewFactory implements Factory<CommissionContract.View> {
  private final CommissionModule module;

  public CommissionModule_ProvideCommissionViewFactory(CommissionModule module) {
    this.module = module;
  }

  @Override
  public CommissionContract.View get() {
    // A null view given to the module is caught here, when the view is requested.
    return Preconditions.checkNotNull(module.provideCommissionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommissionModule_ProvideCommissionViewFactory create(CommissionModule module) {
    return new CommissionModule_ProvideCommissionViewFactory(module);
  }

  public static CommissionContract.View proxyProvideCommissionView(CommissionModule instance) {
    return Preconditions.checkNotNull(instance.provideCommissionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
