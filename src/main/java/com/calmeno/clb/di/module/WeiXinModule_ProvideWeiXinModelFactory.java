/*
 * Dagger factory for the WeiXin model binding: it takes a model from its provider, passes it
 * through the module's provide method, and rejects null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WeiXinContract;
import com.calmeno.clb.mvp.model.WeiXinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeiXinModule_ProvideWeiXinModelFactory
  implements Factory<WeiXinContract.Model> {
  private final WeiXinModule module;

  private final Provider<WeiXinModel> modelProvider;

  public WeiXinModule_ProvideWeiXinModelFactory(
      WeiXinModule module, Provider<WeiXinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeiXinContract.Model get() {
    // Each call asks the provider again, so any reuse of one instance depends on the provider it
    // was given, not on this factory. A null result throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWeiXinModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments without checking them.
   */
  public static WeiXinModule_ProvideWeiXinModelFactory create(
      WeiXinModule module, Provider<WeiXinModel> modelProvider) {
    return new WeiXinModule_ProvideWeiXinModelFactory(module, modelProvider);
  }

  /** Proxies {@link WeiXinModule#provideWeiXinModel(WeiXinModel)}. */
  public static WeiXinContract.Model proxyProvideWeiXinModel(WeiXinModule instance, WeiXinModel model) {
    return Preconditions.checkNotNull(
        instance.provideWeiXinModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
