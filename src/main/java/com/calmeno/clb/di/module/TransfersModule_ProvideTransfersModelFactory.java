/*
 * Dagger Factory for TransfersContract.Model: get draws a TransfersModel from modelProvider,
 * routes it through provideTransfersModel and rejects null, and the static proxy performs the same
 * check on a model passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TransfersContract;
import com.calmeno.clb.mvp.model.TransfersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersModule_ProvideTransfersModelFactory
    implements Factory<TransfersContract.Model> {
  private final TransfersModule module;

  /**
   * Queried once per get call, so repeated calls return the same model only if this provider does
   * so.
   */
  private final Provider<TransfersModel> modelProvider;

  public TransfersModule_ProvideTransfersModelFactory(
      TransfersModule module, Provider<TransfersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransfersContract.Model get() {
    // A null from provideTransfersModel throws NullPointerException carrying the message below
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideTransfersModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransfersModule_ProvideTransfersModelFactory create(
      TransfersModule module, Provider<TransfersModel> modelProvider) {
    return new TransfersModule_ProvideTransfersModelFactory(module, modelProvider);
  }

  /** Proxies {@link TransfersModule#provideTransfersModel(TransfersModel)}. */
  public static TransfersContract.Model proxyProvideTransfersModel(TransfersModule instance, TransfersModel model) {
    return Preconditions.checkNotNull(
        instance.provideTransfersModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
