/*
 * Supplies the CommerceCollegeOrderContract.View binding by asking the held module for its view on
 * each get() and refusing a null. create builds the factory, and the static proxy makes the same
 * checked call on a module instance it is given.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceCollegeOrderModule_ProvideCommerceCollegeOrderViewFactory implements Factory<CommerceCollegeOrderContract.View> {
  private final CommerceCollegeOrderModule module;

  public CommerceCollegeOrderModule_ProvideCommerceCollegeOrderViewFactory(
      CommerceCollegeOrderModule module) {
    this.module = module;
  }

  @Override
  public CommerceCollegeOrderContract.View get() {
    // Returns whatever view the module was constructed with, so a null constructor argument fails
    // here at lookup time.
    return Preconditions.checkNotNull(module.provideCommerceCollegeOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeOrderModule_ProvideCommerceCollegeOrderViewFactory create(
      CommerceCollegeOrderModule module) {
    return new CommerceCollegeOrderModule_ProvideCommerceCollegeOrderViewFactory(module);
  }

  public static CommerceCollegeOrderContract.View proxyProvideCommerceCollegeOrderView(
      CommerceCollegeOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideCommerceCollegeOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
