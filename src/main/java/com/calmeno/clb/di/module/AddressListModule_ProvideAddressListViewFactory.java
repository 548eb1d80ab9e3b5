/*
 * Hands AddressListContract.View to the dependency graph by calling
 * AddressListModule.provideAddressListView, with no other dependency involved.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link AddressListModule_ProvideAddressListViewFactory}.
 */
public final class AddressListModule_ProvideAddressListViewFactory implements Factory<AddressListContract.View> {
  private final AddressListModule module;

  public AddressListModule_ProvideAddressListViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListContract.View get() {
    // Each call goes straight to the module; if it returns null, Preconditions throws a
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(module.provideAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListModule_ProvideAddressListViewFactory create(AddressListModule module) {
    return new AddressListModule_ProvideAddressListViewFactory(module);
  }

  /**
   * For callers that already hold the module; it applies the same null check as get().
   */
  public static AddressListContract.View proxyProvideAddressListView(AddressListModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
