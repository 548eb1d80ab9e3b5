/*
 * Dagger factory for the update model binding. Each get pulls a model from the stored provider,
 * hands it to the module's provide method and throws if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;
import com.calmeno.clb.mvp.model.XiaoYeUpDateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XiaoYeUpDateModule_ProvideXiaoYeUpDateModelFactory
  implements Factory<XiaoYeUpDateContract.Model> {
  private final XiaoYeUpDateModule module;

  private final Provider<XiaoYeUpDateModel> modelProvider;

  public XiaoYeUpDateModule_ProvideXiaoYeUpDateModelFactory(
      XiaoYeUpDateModule module, Provider<XiaoYeUpDateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public XiaoYeUpDateContract.Model get() {
    // Because the provider is asked on every call, whether one instance is reused depends on that
    // provider's scoping. A null result throws NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideXiaoYeUpDateModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor; no argument checks.
   */
  public static XiaoYeUpDateModule_ProvideXiaoYeUpDateModelFactory create(
      XiaoYeUpDateModule module, Provider<XiaoYeUpDateModel> modelProvider) {
    return new XiaoYeUpDateModule_ProvideXiaoYeUpDateModelFactory(module, modelProvider);
  }

  /** Proxies {@link XiaoYeUpDateModule#provideXiaoYeUpDateModel(XiaoYeUpDateModel)}. */
  public static XiaoYeUpDateContract.Model proxyProvideXiaoYeUpDateModel(
      XiaoYeUpDateModule instance, XiaoYeUpDateModel model) {
    // Runs the same provide step and null check for a caller that already has the model.
    return Preconditions.checkNotNull(
        instance.provideXiaoYeUpDateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
