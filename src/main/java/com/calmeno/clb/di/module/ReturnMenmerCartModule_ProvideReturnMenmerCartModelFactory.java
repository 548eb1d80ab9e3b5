/*
 * Supplies ReturnMenmerCartContract.Model. On each get(), a ReturnMenmerCartModel is pulled from
 * modelProvider, handed to the module's provideReturnMenmerCartModel, and a null result raises a
 * NullPointerException. The static proxy performs that module call and check on arguments the
 * caller provides.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReturnMenmerCartContract;
import com.calmeno.clb.mvp.model.ReturnMenmerCartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnMenmerCartModule_ProvideReturnMenmerCartModelFactory
    implements Factory<ReturnMenmerCartContract.Model> {
  private final ReturnMenmerCartModule module;

  /**
   * Read once per get(), so the factory itself neither creates nor caches models.
   */
  private final Provider<ReturnMenmerCartModel> modelProvider;

  public ReturnMenmerCartModule_ProvideReturnMenmerCartModelFactory(
      ReturnMenmerCartModule module, Provider<ReturnMenmerCartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReturnMenmerCartContract.Model get() {
    // The provider is resolved before the module method runs; the null check applies only to the
    // module's return value.
    return Preconditions.checkNotNull(
        module.provideReturnMenmerCartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnMenmerCartModule_ProvideReturnMenmerCartModelFactory create(
      ReturnMenmerCartModule module, Provider<ReturnMenmerCartModel> modelProvider) {
    return new ReturnMenmerCartModule_ProvideReturnMenmerCartModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and uses the model passed in.
   */
  public static ReturnMenmerCartContract.Model proxyProvideReturnMenmerCartModel(
      ReturnMenmerCartModule instance, ReturnMenmerCartModel model) {
    return Preconditions.checkNotNull(
        instance.provideReturnMenmerCartModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
