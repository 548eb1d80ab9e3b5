/*
 * Turns CancelledListModule.provideCancelledListModel into a Dagger Factory for
 * CancelledListContract.Model. get() draws a CancelledListModel from modelProvider on every call
 * and passes it through the module, which returns it unchanged. The static proxy makes the same
 * call with a model supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.CancelledListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelledListModule_ProvideCancelledListModelFactory
    implements Factory<CancelledListContract.Model> {
  private final CancelledListModule module;

  private final Provider<CancelledListModel> modelProvider;

  public CancelledListModule_ProvideCancelledListModelFactory(
      CancelledListModule module, Provider<CancelledListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message on null, and
   * here a null can only come from modelProvider.
   */
  @Override
  public CancelledListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCancelledListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CancelledListModule_ProvideCancelledListModelFactory create(
      CancelledListModule module, Provider<CancelledListModel> modelProvider) {
    return new CancelledListModule_ProvideCancelledListModelFactory(module, modelProvider);
  }

  public static CancelledListContract.Model proxyProvideCancelledListModel(
      CancelledListModule instance, CancelledListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCancelledListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
