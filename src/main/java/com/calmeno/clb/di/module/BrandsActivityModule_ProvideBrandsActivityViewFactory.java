/*
 * Returns the Brands view held by a module as BrandsActivityContract.View, failing with
 * NullPointerException and a fixed message if the constructor received null. The instance get()
 * reads the module given to create(), while the static proxy reads whichever module is passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BrandsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandsActivityModule_ProvideBrandsActivityViewFactory implements Factory<BrandsActivityContract.View> {
  private final BrandsActivityModule module;

  public BrandsActivityModule_ProvideBrandsActivityViewFactory(BrandsActivityModule module) {
    this.module = module;
  }

  @Override
  public BrandsActivityContract.View get() {
    // The message names the rule that was broken: the provide method is not marked nullable.
    return Preconditions.checkNotNull(module.provideBrandsActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandsActivityModule_ProvideBrandsActivityViewFactory create(BrandsActivityModule module) {
    return new BrandsActivityModule_ProvideBrandsActivityViewFactory(module);
  }

  public static BrandsActivityContract.View proxyProvideBrandsActivityView(BrandsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideBrandsActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
