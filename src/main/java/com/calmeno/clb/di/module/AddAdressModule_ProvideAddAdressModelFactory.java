/*
 * Produces the AddAdress contract model: get() obtains a concrete model from the stored provider
 * and hands it to the module's provides method, and the static proxy runs that same call for a
 * caller that supplies module and model itself. create() constructs the factory from module and
 * provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.AddAdressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAdressModule_ProvideAddAdressModelFactory
    implements Factory<AddAdressContract.Model> {
  private final AddAdressModule module;

  private final Provider<AddAdressModel> modelProvider;

  public AddAdressModule_ProvideAddAdressModelFactory(
      AddAdressModule module, Provider<AddAdressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddAdressContract.Model get() {
    // Calls the provider on every request, as the factory keeps no instance; a null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddAdressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddAdressModule_ProvideAddAdressModelFactory create(
      AddAdressModule module, Provider<AddAdressModel> modelProvider) {
    return new AddAdressModule_ProvideAddAdressModelFactory(module, modelProvider);
  }

  public static AddAdressContract.Model proxyProvideAddAdressModel(
      AddAdressModule instance, AddAdressModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddAdressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
