/*
 * Supplies MessageContract.Model by pulling a MessageModel from its provider, passing it to
 * MessageModule.provideMessageModel and null-checking the result. get() repeats this on every call
 * and keeps nothing. A null from the module throws a NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 在dagger模式中,当Module含有参数时,生成对应的Factory类会将module添加到构造器,将所有需要的参数也都添加到构造器
 */
public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;
  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // The provider is asked first, so a failure while building the model leaves MessageModule
    // uncalled.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideMessageModelFactory create(MessageModule module,
      Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold the model; no provider is involved.
   */
  public static MessageContract.Model proxyProvideMessageModel(MessageModule instance,
      MessageModel model) {
    return Preconditions.checkNotNull(
        instance.provideMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
