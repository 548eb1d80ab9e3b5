/*
 * Hands AddressListContract.Model to the dependency graph. get() pulls an AddressListModel from
 * modelProvider, passes it through AddressListModule.provideAddressListModel, and returns the
 * result typed as the contract. The static proxy does the same work for a model the caller already
 * has. Both paths reject a null result with a NullPointerException that carries the message shown.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.AddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link AddressListModule_ProvideAddressListModelFactory}.
 */
public final class AddressListModule_ProvideAddressListModelFactory implements Factory<AddressListContract.Model> {
  private final AddressListModule module;

  private final Provider<AddressListModel> modelProvider;

  public AddressListModule_ProvideAddressListModelFactory(AddressListModule module,
      Provider<AddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListContract.Model get() {
    // modelProvider.get() runs again on every call, so whether callers share one model depends on
    // how that provider is scoped.
    return Preconditions.checkNotNull(module.provideAddressListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListModule_ProvideAddressListModelFactory create(AddressListModule module,
      Provider<AddressListModel> modelProvider) {
    return new AddressListModule_ProvideAddressListModelFactory(module, modelProvider);
  }

  public static AddressListContract.Model proxyProvideAddressListModel(AddressListModule instance,
      AddressListModel model) {
    return Preconditions.checkNotNull(instance.provideAddressListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
