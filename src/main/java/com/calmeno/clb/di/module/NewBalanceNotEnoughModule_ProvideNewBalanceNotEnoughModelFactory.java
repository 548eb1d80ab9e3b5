/*
 * Supplies NewBalanceNotEnoughContract.Model: get() pulls a NewBalanceNotEnoughModel from
 * modelProvider, passes it to the module's provideNewBalanceNotEnoughModel and throws
 * NullPointerException if the result is null. create builds the factory, and
 * proxyProvideNewBalanceNotEnoughModel runs the same checked call for a caller that already holds
 * a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughContract;
import com.calmeno.clb.mvp.model.NewBalanceNotEnoughModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughModelFactory implements Factory<NewBalanceNotEnoughContract.Model> {
  private final NewBalanceNotEnoughModule module;

  /**
   * Asked afresh on each get(), so the factory itself keeps no model instance.
   */
  private final Provider<NewBalanceNotEnoughModel> modelProvider;

  public NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughModelFactory(
      NewBalanceNotEnoughModule module,
      Provider<NewBalanceNotEnoughModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewBalanceNotEnoughContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewBalanceNotEnoughModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughModelFactory create(
      NewBalanceNotEnoughModule module,
      Provider<NewBalanceNotEnoughModel> modelProvider) {
    return new NewBalanceNotEnoughModule_ProvideNewBalanceNotEnoughModelFactory(module, modelProvider);
  }

  public static NewBalanceNotEnoughContract.Model proxyProvideNewBalanceNotEnoughModel(
      NewBalanceNotEnoughModule instance, NewBalanceNotEnoughModel model) {
    // Same null rule as get(), but the model comes from the argument rather than from
    // modelProvider.
    return Preconditions.checkNotNull(
        instance.provideNewBalanceNotEnoughModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
