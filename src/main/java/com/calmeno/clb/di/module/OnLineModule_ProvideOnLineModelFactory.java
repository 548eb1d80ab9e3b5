/*
 * Dagger factory producing OnLineContract.Model by obtaining an OnLineModel from its provider and
 * passing it to OnLineModule.provideOnLineModel. create() just calls the constructor, while the
 * static proxy applies the same provide method and null check to a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OnLineContract;
import com.calmeno.clb.mvp.model.OnLineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnLineModule_ProvideOnLineModelFactory implements Factory<OnLineContract.Model> {
  private final OnLineModule module;

  private final Provider<OnLineModel> modelProvider;

  public OnLineModule_ProvideOnLineModelFactory(OnLineModule module, Provider<OnLineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnLineContract.Model get() {
    // Evaluates modelProvider.get() before the module method and keeps nothing between calls; a
    // null return fails with NullPointerException carrying the given message.
    return Preconditions.checkNotNull(module.provideOnLineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnLineModule_ProvideOnLineModelFactory create(OnLineModule module, Provider<OnLineModel> modelProvider) {
    return new OnLineModule_ProvideOnLineModelFactory(module, modelProvider);
  }

  public static OnLineContract.Model proxyProvideOnLineModel(OnLineModule instance, OnLineModel model) {
    return Preconditions.checkNotNull(instance.provideOnLineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
