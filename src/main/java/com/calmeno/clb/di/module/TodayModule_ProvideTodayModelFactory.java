/*
 * Dagger Factory for TodayContract.Model: get takes a TodayModel from modelProvider, passes it
 * through TodayModule.provideTodayModel and checks the result for null, and the static proxy
 * repeats this with a caller-supplied model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TodayContract;
import com.calmeno.clb.mvp.model.TodayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayModule_ProvideTodayModelFactory implements Factory<TodayContract.Model> {
  private final TodayModule module;

  private final Provider<TodayModel> modelProvider;

  public TodayModule_ProvideTodayModelFactory(
      TodayModule module, Provider<TodayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TodayContract.Model get() {
    // Because provideTodayModel hands back its argument, a null from modelProvider surfaces here
    // as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTodayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction point; it stores the provider without calling it.
   */
  public static TodayModule_ProvideTodayModelFactory create(
      TodayModule module, Provider<TodayModel> modelProvider) {
    return new TodayModule_ProvideTodayModelFactory(module, modelProvider);
  }

  /** Proxies {@link TodayModule#provideTodayModel(TodayModel)}. */
  public static TodayContract.Model proxyProvideTodayModel(TodayModule instance, TodayModel model) {
    return Preconditions.checkNotNull(
        instance.provideTodayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
