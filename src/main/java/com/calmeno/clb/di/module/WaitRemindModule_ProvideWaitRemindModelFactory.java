/*
 * Dagger Factory for WaitRemindContract.Model: get pulls a WaitRemindModel from modelProvider,
 * sends it through provideWaitRemindModel and checks for null, while the static proxy does the
 * same for a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WaitRemindContract;
import com.calmeno.clb.mvp.model.WaitRemindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitRemindModule_ProvideWaitRemindModelFactory
    implements Factory<WaitRemindContract.Model> {
  private final WaitRemindModule module;

  /**
   * Not touched until get runs, so building this factory asks for no model.
   */
  private final Provider<WaitRemindModel> modelProvider;

  public WaitRemindModule_ProvideWaitRemindModelFactory(
      WaitRemindModule module, Provider<WaitRemindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaitRemindContract.Model get() {
    // provideWaitRemindModel returns its argument, so this check fails only when the provider
    // gives null, throwing NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWaitRemindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaitRemindModule_ProvideWaitRemindModelFactory create(
      WaitRemindModule module, Provider<WaitRemindModel> modelProvider) {
    return new WaitRemindModule_ProvideWaitRemindModelFactory(module, modelProvider);
  }

  /** Proxies {@link WaitRemindModule#provideWaitRemindModel(WaitRemindModel)}. */
  public static WaitRemindContract.Model proxyProvideWaitRemindModel(
      WaitRemindModule instance, WaitRemindModel model) {
    return Preconditions.checkNotNull(
        instance.provideWaitRemindModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
