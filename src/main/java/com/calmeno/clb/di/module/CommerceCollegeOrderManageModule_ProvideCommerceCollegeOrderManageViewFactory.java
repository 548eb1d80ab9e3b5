/*
 * Supplies the CommerceCollegeOrderManageContract.View binding. get() asks the held module for its
 * view and rejects a null result, create builds the factory, and the static proxy makes the same
 * checked call on a module passed in. Nothing is cached here, so each call goes back to the
 * module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageViewFactory implements Factory<CommerceCollegeOrderManageContract.View> {
  private final CommerceCollegeOrderManageModule module;

  public CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageViewFactory(
      CommerceCollegeOrderManageModule module) {
    this.module = module;
  }

  @Override
  public CommerceCollegeOrderManageContract.View get() {
    // If the module was built with a null view, the error surfaces here when the view is first
    // requested, not when the module was constructed.
    return Preconditions.checkNotNull(module.provideCommerceCollegeOrderManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageViewFactory create(
      CommerceCollegeOrderManageModule module) {
    return new CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageViewFactory(module);
  }

  public static CommerceCollegeOrderManageContract.View proxyProvideCommerceCollegeOrderManageView(
      CommerceCollegeOrderManageModule instance) {
    return Preconditions.checkNotNull(instance.provideCommerceCollegeOrderManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
