/*
 * Builds the SendOnLineOrderContract.Model value. On each get it pulls a SendOnLineOrderModel from
 * the provider, runs it through the module's provide method, and throws if the result is null. The
 * static create pairs a module with a provider; the static proxy performs the same checked call
 * with a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.SendOnLineOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendOnLineOrderModule_ProvideSendOnLineOrderModelFactory
    implements Factory<SendOnLineOrderContract.Model> {
  private final SendOnLineOrderModule module;

  /**
   * Asked again on every get; whether callers share one model depends on the provider passed in.
   */
  private final Provider<SendOnLineOrderModel> modelProvider;

  public SendOnLineOrderModule_ProvideSendOnLineOrderModelFactory(
      SendOnLineOrderModule module, Provider<SendOnLineOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendOnLineOrderContract.Model get() {
    // The module returns its argument as is, so the outcome equals the provider's value unless
    // that is null, which throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSendOnLineOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendOnLineOrderModule_ProvideSendOnLineOrderModelFactory create(
      SendOnLineOrderModule module, Provider<SendOnLineOrderModel> modelProvider) {
    return new SendOnLineOrderModule_ProvideSendOnLineOrderModelFactory(module, modelProvider);
  }

  public static SendOnLineOrderContract.Model proxyProvideSendOnLineOrderModel(
      SendOnLineOrderModule instance, SendOnLineOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideSendOnLineOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
