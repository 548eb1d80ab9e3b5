/*
 * Supplies RegisterContract.Model. On each get(), a RegisterModel is taken from modelProvider,
 * passed to the module's provideRegisterModel, and a null result is rejected with a
 * NullPointerException. The static proxy makes the same call with a module and model from the
 * caller, bypassing the provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory
    implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  /**
   * Called again on every get(), so instance reuse is decided by this provider.
   */
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // Order matters: the provider runs first, and its result is the sole argument to the module
    // method.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterModelFactory create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /**
   * Useful when the model is already in hand; the null rule is unchanged.
   */
  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    return Preconditions.checkNotNull(
        instance.provideRegisterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
