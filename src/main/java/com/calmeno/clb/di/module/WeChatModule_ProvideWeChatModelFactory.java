/*
 * Dagger Factory for WeChatContract.Model: get obtains a WeChatModel from modelProvider, passes it
 * through provideWeChatModel and rejects null, and the static proxy repeats this for a model
 * already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WeChatContract;
import com.calmeno.clb.mvp.model.WeChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeChatModule_ProvideWeChatModelFactory implements Factory<WeChatContract.Model> {
  private final WeChatModule module;

  /**
   * Asked once per get call; whether successive calls share a model depends on this provider.
   */
  private final Provider<WeChatModel> modelProvider;

  public WeChatModule_ProvideWeChatModelFactory(
      WeChatModule module, Provider<WeChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeChatContract.Model get() {
    // A null result throws NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.provideWeChatModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeChatModule_ProvideWeChatModelFactory create(
      WeChatModule module, Provider<WeChatModel> modelProvider) {
    return new WeChatModule_ProvideWeChatModelFactory(module, modelProvider);
  }

  /** Proxies {@link WeChatModule#provideWeChatModel(WeChatModel)}. */
  public static WeChatContract.Model proxyProvideWeChatModel(WeChatModule instance, WeChatModel model) {
    return Preconditions.checkNotNull(
        instance.provideWeChatModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
