/*
 * Dagger factory for NoticeMessageContract.Model that pulls a NoticeMessageModel from the injected
 * provider and passes it through NoticeMessageModule.provideNoticeMessageModel. create() only
 * wraps the constructor, and the static proxy runs the same provide call and null check for a
 * model obtained elsewhere.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NoticeMessageContract;
import com.calmeno.clb.mvp.model.NoticeMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeMessageModule_ProvideNoticeMessageModelFactory implements Factory<NoticeMessageContract.Model> {
  private final NoticeMessageModule module;

  private final Provider<NoticeMessageModel> modelProvider;

  public NoticeMessageModule_ProvideNoticeMessageModelFactory(NoticeMessageModule module, Provider<NoticeMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeMessageContract.Model get() {
    // Asks the provider on every call and stores nothing, so reuse depends on the provider's
    // scoping; a null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideNoticeMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeMessageModule_ProvideNoticeMessageModelFactory create(NoticeMessageModule module, Provider<NoticeMessageModel> modelProvider) {
    return new NoticeMessageModule_ProvideNoticeMessageModelFactory(module, modelProvider);
  }

  public static NoticeMessageContract.Model proxyProvideNoticeMessageModel(NoticeMessageModule instance, NoticeMessageModel model) {
    return Preconditions.checkNotNull(instance.provideNoticeMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
