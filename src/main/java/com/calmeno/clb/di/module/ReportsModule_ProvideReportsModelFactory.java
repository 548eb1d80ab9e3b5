/*
 * Supplies ReportsContract.Model. Each get() obtains a ReportsModel from modelProvider, runs it
 * through the module's provideReportsModel, and throws NullPointerException if the result is null.
 * The static proxy does the same with a module and model passed in by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReportsContract;
import com.calmeno.clb.mvp.model.ReportsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsModule_ProvideReportsModelFactory implements Factory<ReportsContract.Model> {
  private final ReportsModule module;

  /**
   * Asked for a model on each get(), so reuse depends on this provider.
   */
  private final Provider<ReportsModel> modelProvider;

  public ReportsModule_ProvideReportsModelFactory(
      ReportsModule module, Provider<ReportsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideReportsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportsModule_ProvideReportsModelFactory create(
      ReportsModule module, Provider<ReportsModel> modelProvider) {
    return new ReportsModule_ProvideReportsModelFactory(module, modelProvider);
  }

  /**
   * Avoids the provider; the caller supplies both the module and the model.
   */
  public static ReportsContract.Model proxyProvideReportsModel(
      ReportsModule instance, ReportsModel model) {
    return Preconditions.checkNotNull(
        instance.provideReportsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
