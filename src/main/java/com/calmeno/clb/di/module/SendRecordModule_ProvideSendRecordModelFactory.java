/*
 * Produces the SendRecordContract.Model binding. Every get fetches a SendRecordModel from the
 * provider, hands it to the module's provideSendRecordModel and rejects a null return. The static
 * create joins a module and a provider into a factory; the proxy method does the same checked call
 * with a model supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SendRecordContract;
import com.calmeno.clb.mvp.model.SendRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendRecordModule_ProvideSendRecordModelFactory
    implements Factory<SendRecordContract.Model> {
  private final SendRecordModule module;

  /**
   * Asked again on each get, so whether callers share one model depends on the provider given.
   */
  private final Provider<SendRecordModel> modelProvider;

  public SendRecordModule_ProvideSendRecordModelFactory(
      SendRecordModule module, Provider<SendRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SendRecordContract.Model get() {
    // The module passes its argument straight back, so this returns the provider's model, or
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSendRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendRecordModule_ProvideSendRecordModelFactory create(
      SendRecordModule module, Provider<SendRecordModel> modelProvider) {
    return new SendRecordModule_ProvideSendRecordModelFactory(module, modelProvider);
  }

  public static SendRecordContract.Model proxyProvideSendRecordModel(
      SendRecordModule instance, SendRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideSendRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
