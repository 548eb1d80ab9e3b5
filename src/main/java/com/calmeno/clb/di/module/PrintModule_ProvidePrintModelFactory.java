/*
 * Provides the PrintContract.Model: get() asks modelProvider for a PrintModel and passes it
 * through the module's providePrintModel. Both get() and the static proxy reject a null result
 * with NullPointerException and the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PrintContract;
import com.calmeno.clb.mvp.model.PrintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrintModelFactory implements Factory<PrintContract.Model> {
  private final PrintModule module;

  /**
   * Queried on every get(); whether the model is shared depends on the provider.
   */
  private final Provider<PrintModel> modelProvider;

  public PrintModule_ProvidePrintModelFactory(
      PrintModule module, Provider<PrintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrintContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePrintModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrintModule_ProvidePrintModelFactory create(
      PrintModule module, Provider<PrintModel> modelProvider) {
    return new PrintModule_ProvidePrintModelFactory(module, modelProvider);
  }

  /**
   * Static path for a PrintModel already in hand, with the same null check as get().
   */
  public static PrintContract.Model proxyProvidePrintModel(PrintModule instance, PrintModel model) {
    return Preconditions.checkNotNull(
        instance.providePrintModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
