/*
 * Supplies MessageServiceContract.Model to Dagger by taking a MessageServiceModel from the
 * injected provider and passing it through the module's provideMessageServiceModel method. The
 * factory does no caching of its own, so each get() repeats both steps.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.model.MessageServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageServiceModule_ProvideMessageServiceModelFactory implements Factory<MessageServiceContract.Model> {
  private final MessageServiceModule module;

  /**
   * This provider is resolved on every get(), so whether callers share one model depends on how
   * the provider is set up.
   */
  private final Provider<MessageServiceModel> modelProvider;

  public MessageServiceModule_ProvideMessageServiceModelFactory(MessageServiceModule module,
      Provider<MessageServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageServiceContract.Model get() {
    return Preconditions.checkNotNull(module.provideMessageServiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageServiceModule_ProvideMessageServiceModelFactory create(
      MessageServiceModule module, Provider<MessageServiceModel> modelProvider) {
    return new MessageServiceModule_ProvideMessageServiceModelFactory(module, modelProvider);
  }

  /**
   * This entry point runs the same module call and null check for callers that already hold a
   * model and need no provider.
   */
  public static MessageServiceContract.Model proxyProvideMessageServiceModel(
      MessageServiceModule instance, MessageServiceModel model) {
    return Preconditions.checkNotNull(instance.provideMessageServiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
