/*
 * Produces ForgotPasswordContract.Model for Dagger. It takes a ForgotPasswordModel from
 * modelProvider and hands it to ForgotPasswordModule.provideForgotPasswordModel, then rejects a
 * null result. The factory keeps no state beyond the module and provider it is built with. create
 * builds it for a component, and the static proxy runs the same check with a model the caller
 * already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.ForgotPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link ForgotPasswordContract.Model}.
 *
 */
public final class ForgotPasswordModule_ProvideForgotPasswordModelFactory implements Factory<ForgotPasswordContract.Model> {
  private final ForgotPasswordModule module;

  /**
   * Asked afresh on each get; sharing of the model depends on the provider.
   */
  private final Provider<ForgotPasswordModel> modelProvider;

  public ForgotPasswordModule_ProvideForgotPasswordModelFactory(
      ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPasswordContract.Model get() {
    // The provider is called before the module method. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPasswordModule_ProvideForgotPasswordModelFactory create(
      ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordModelFactory(module, modelProvider);
  }

  /**
   * Needs a model already built, because no provider is involved.
   */
  public static ForgotPasswordContract.Model proxyProvideForgotPasswordModel(
      ForgotPasswordModule instance, ForgotPasswordModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgotPasswordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
