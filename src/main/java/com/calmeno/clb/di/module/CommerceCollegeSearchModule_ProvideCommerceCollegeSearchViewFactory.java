/*
 * Supplies the CommerceCollegeSearchContract.View binding: each get() returns the view stored in
 * the held module after a null check. create wraps a module in a new factory, and the static proxy
 * makes the same checked call without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceCollegeSearchModule_ProvideCommerceCollegeSearchViewFactory implements Factory<CommerceCollegeSearchContract.View> {
  private final CommerceCollegeSearchModule module;

  public CommerceCollegeSearchModule_ProvideCommerceCollegeSearchViewFactory(
      CommerceCollegeSearchModule module) {
    this.module = module;
  }

  @Override
  public CommerceCollegeSearchContract.View get() {
    // Fails with a NullPointerException when the module was given a null view, since the module
    // returns its constructor argument unchanged.
    return Preconditions.checkNotNull(module.provideCommerceCollegeSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeSearchModule_ProvideCommerceCollegeSearchViewFactory create(
      CommerceCollegeSearchModule module) {
    return new CommerceCollegeSearchModule_ProvideCommerceCollegeSearchViewFactory(module);
  }

  public static CommerceCollegeSearchContract.View proxyProvideCommerceCollegeSearchView(
      CommerceCollegeSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideCommerceCollegeSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
