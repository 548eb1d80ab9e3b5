/*
 * Produces the SetActivityContract.Model binding. Each get obtains a SetActivityModel from the
 * injected Provider and passes it through SetActivityModule.provideSetActivityModel, which hands
 * it back unchanged as the contract type. The static proxy performs the same call with a model
 * passed in. Either path throws a NullPointerException with the fixed message on a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.SetActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetActivityModule_ProvideSetActivityModelFactory implements Factory<SetActivityContract.Model> {
  private final SetActivityModule module;
  private final Provider<SetActivityModel> modelProvider;

  public SetActivityModule_ProvideSetActivityModelFactory(
      SetActivityModule module, Provider<SetActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model is fetched before the module is called, so errors while building it show up first.
   */
  @Override
  public SetActivityContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetActivityModule_ProvideSetActivityModelFactory create(
      SetActivityModule module, Provider<SetActivityModel> modelProvider) {
    return new SetActivityModule_ProvideSetActivityModelFactory(module, modelProvider);
  }

  public static SetActivityContract.Model proxyProvideSetActivityModel(
      SetActivityModule instance, SetActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideSetActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
