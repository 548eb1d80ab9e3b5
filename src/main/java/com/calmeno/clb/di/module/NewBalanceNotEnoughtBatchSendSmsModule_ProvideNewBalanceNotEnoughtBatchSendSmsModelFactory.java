/*
 * Supplies NewBalanceNotEnoughtBatchSendSmsContract.Model by taking a
 * NewBalanceNotEnoughtBatchSendSmsModel from modelProvider and passing it through the module's
 * provide method. A null result raises NullPointerException with the message below instead of
 * reaching the caller. create is the static way to build the factory, and the proxy method repeats
 * the checked call with a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughtBatchSendSmsContract;
import com.calmeno.clb.mvp.model.NewBalanceNotEnoughtBatchSendSmsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsModelFactory implements Factory<NewBalanceNotEnoughtBatchSendSmsContract.Model> {
  private final NewBalanceNotEnoughtBatchSendSmsModule module;

  /**
   * Queried inside get(), not in the constructor, so building the factory does not create a model.
   */
  private final Provider<NewBalanceNotEnoughtBatchSendSmsModel> modelProvider;

  public NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsModelFactory(
      NewBalanceNotEnoughtBatchSendSmsModule module,
      Provider<NewBalanceNotEnoughtBatchSendSmsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewBalanceNotEnoughtBatchSendSmsContract.Model get() {
    // The model is fetched before the module method runs, and only the module's return value is
    // checked for null.
    return Preconditions.checkNotNull(
        module.provideNewBalanceNotEnoughtBatchSendSmsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsModelFactory create(
      NewBalanceNotEnoughtBatchSendSmsModule module,
      Provider<NewBalanceNotEnoughtBatchSendSmsModel> modelProvider) {
    return new NewBalanceNotEnoughtBatchSendSmsModule_ProvideNewBalanceNotEnoughtBatchSendSmsModelFactory(module, modelProvider);
  }

  public static NewBalanceNotEnoughtBatchSendSmsContract.Model proxyProvideNewBalanceNotEnoughtBatchSendSmsModel(
      NewBalanceNotEnoughtBatchSendSmsModule instance,
      NewBalanceNotEnoughtBatchSendSmsModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewBalanceNotEnoughtBatchSendSmsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
