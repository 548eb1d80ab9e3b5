/*
 * Produces the AddCard contract model by taking a concrete model from the held provider and
 * passing it to the module's provideAddCardModel method, checking the result for null. create()
 * builds the factory, and the static proxy runs the same module call with a model supplied
 * directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.model.AddCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCardModule_ProvideAddCardModelFactory
    implements Factory<AddCardContract.Model> {
  private final AddCardModule module;

  private final Provider<AddCardModel> modelProvider;

  public AddCardModule_ProvideAddCardModelFactory(
      AddCardModule module, Provider<AddCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddCardContract.Model get() {
    // The factory caches nothing, so each call asks the provider again; a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddCardModule_ProvideAddCardModelFactory create(
      AddCardModule module, Provider<AddCardModel> modelProvider) {
    return new AddCardModule_ProvideAddCardModelFactory(module, modelProvider);
  }

  public static AddCardContract.Model proxyProvideAddCardModel(
      AddCardModule instance, AddCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
