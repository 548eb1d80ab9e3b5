/*
 * Builds the TabCheckstand Model for injection. get obtains a TabCheckstandModel from the stored
 * provider, feeds it to provideTabCheckstandModel, and throws a NullPointerException if the result
 * is null. create constructs a factory from its two inputs, and proxyProvideTabCheckstandModel
 * applies the module method and the null check to a model passed in directly.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabCheckstandContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TabCheckstandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabCheckstandModule_ProvideTabCheckstandModelFactory implements Factory<TabCheckstandContract.Model> {
  private final TabCheckstandModule module;

  private final Provider<TabCheckstandModel> modelProvider;

  public TabCheckstandModule_ProvideTabCheckstandModelFactory(TabCheckstandModule module,
      Provider<TabCheckstandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabCheckstandContract.Model get() {
    // The model is fetched fresh from the provider on every call; this factory keeps no instance
    // of its own.
    return Preconditions.checkNotNull(module.provideTabCheckstandModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabCheckstandModule_ProvideTabCheckstandModelFactory create(
      TabCheckstandModule module, Provider<TabCheckstandModel> modelProvider) {
    return new TabCheckstandModule_ProvideTabCheckstandModelFactory(module, modelProvider);
  }

  public static TabCheckstandContract.Model proxyProvideTabCheckstandModel(
      TabCheckstandModule instance, TabCheckstandModel model) {
    return Preconditions.checkNotNull(instance.provideTabCheckstandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
