/*
 * Dagger factory for the address model binding. On each request it takes a model from the stored
 * provider, routes it through the module's provide method and rejects a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.WriteAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WriteAddressModule_ProvideWriteAddressModelFactory
  implements Factory<WriteAddressContract.Model> {
  private final WriteAddressModule module;

  private final Provider<WriteAddressModel> modelProvider;

  public WriteAddressModule_ProvideWriteAddressModelFactory(
      WriteAddressModule module, Provider<WriteAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WriteAddressContract.Model get() {
    // The provider is called on every get, so instance sharing comes from whatever scoping that
    // provider applies. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWriteAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain constructor wrapper; neither argument is validated.
   */
  public static WriteAddressModule_ProvideWriteAddressModelFactory create(
      WriteAddressModule module, Provider<WriteAddressModel> modelProvider) {
    return new WriteAddressModule_ProvideWriteAddressModelFactory(module, modelProvider);
  }

  /** Proxies {@link WriteAddressModule#provideWriteAddressModel(WriteAddressModel)}. */
  public static WriteAddressContract.Model proxyProvideWriteAddressModel(
      WriteAddressModule instance, WriteAddressModel model) {
    // Lets callers that already hold a model run the same provide step and null check without a
    // provider.
    return Preconditions.checkNotNull(
        instance.provideWriteAddressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
