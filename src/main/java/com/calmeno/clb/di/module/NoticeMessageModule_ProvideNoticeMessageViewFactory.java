/*
 * Dagger factory that returns the NoticeMessageContract.View held by a given NoticeMessageModule;
 * create() wraps the constructor and the static proxy reads the same view without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NoticeMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeMessageModule_ProvideNoticeMessageViewFactory implements Factory<NoticeMessageContract.View> {
  private final NoticeMessageModule module;

  public NoticeMessageModule_ProvideNoticeMessageViewFactory(NoticeMessageModule module) {
    this.module = module;
  }

  @Override
  public NoticeMessageContract.View get() {
    // Throws NullPointerException when the module was built with a null view, so that mistake
    // surfaces here on first request, not in the module constructor.
    return Preconditions.checkNotNull(module.provideNoticeMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeMessageModule_ProvideNoticeMessageViewFactory create(NoticeMessageModule module) {
    return new NoticeMessageModule_ProvideNoticeMessageViewFactory(module);
  }

  public static NoticeMessageContract.View proxyProvideNoticeMessageView(NoticeMessageModule instance) {
    return Preconditions.checkNotNull(instance.provideNoticeMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
