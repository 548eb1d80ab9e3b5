/*
 * Turns the module's provideNewProductSelectModel method into a Dagger Factory. get() takes a
 * NewProductSelectModel from the provider and passes it through the module, which returns it
 * unchanged. A null result is refused.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewProductSelectModule_ProvideNewProductSelectModelFactory implements Factory<NewProductSelectContract.Model> {
  private final NewProductSelectModule module;

  /**
   * The provider is asked on every get(), and this factory does no caching of its own.
   */
  private final Provider<NewProductSelectModel> modelProvider;

  public NewProductSelectModule_ProvideNewProductSelectModelFactory(NewProductSelectModule module, Provider<NewProductSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewProductSelectContract.Model get() {
    return Preconditions.checkNotNull(module.provideNewProductSelectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewProductSelectModule_ProvideNewProductSelectModelFactory create(NewProductSelectModule module, Provider<NewProductSelectModel> modelProvider) {
    return new NewProductSelectModule_ProvideNewProductSelectModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get(), but takes an already built module and model instead of
   * providers.
   */
  public static NewProductSelectContract.Model proxyProvideNewProductSelectModel(NewProductSelectModule instance, NewProductSelectModel model) {
    return Preconditions.checkNotNull(instance.provideNewProductSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
