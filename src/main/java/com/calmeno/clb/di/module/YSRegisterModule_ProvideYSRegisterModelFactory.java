/*
 * Dagger factory for the registration model binding. It takes a model from the stored provider on
 * each request, routes it through the module's provide method and rejects null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.YSRegisterContract;
import com.calmeno.clb.mvp.model.YSRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YSRegisterModule_ProvideYSRegisterModelFactory
  implements Factory<YSRegisterContract.Model> {
  private final YSRegisterModule module;

  private final Provider<YSRegisterModel> modelProvider;

  public YSRegisterModule_ProvideYSRegisterModelFactory(
      YSRegisterModule module, Provider<YSRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public YSRegisterContract.Model get() {
    // Since the provider is called on every get, instance reuse depends on that provider's
    // scoping. A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideYSRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructor wrapper; neither argument is validated.
   */
  public static YSRegisterModule_ProvideYSRegisterModelFactory create(
      YSRegisterModule module, Provider<YSRegisterModel> modelProvider) {
    return new YSRegisterModule_ProvideYSRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link YSRegisterModule#provideYSRegisterModel(YSRegisterModel)}. */
  public static YSRegisterContract.Model proxyProvideYSRegisterModel(
      YSRegisterModule instance, YSRegisterModel model) {
    // Same provide step and null check for callers that already hold a model.
    return Preconditions.checkNotNull(
        instance.provideYSRegisterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
