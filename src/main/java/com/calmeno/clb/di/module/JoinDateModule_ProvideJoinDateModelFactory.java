/*
 * Supplies JoinDateContract.Model to a Dagger graph. It obtains a JoinDateModel from
 * modelProvider, routes it through JoinDateModule.provideJoinDateModel, and rejects a null result.
 * The static create builds the factory, and the static proxy runs the same null-checked call with
 * a module and model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.JoinDateContract;
import com.calmeno.clb.mvp.model.JoinDateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinDateModule_ProvideJoinDateModelFactory
    implements Factory<JoinDateContract.Model> {
  private final JoinDateModule module;

  private final Provider<JoinDateModel> modelProvider;

  public JoinDateModule_ProvideJoinDateModelFactory(
      JoinDateModule module, Provider<JoinDateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JoinDateContract.Model get() {
    // modelProvider.get() is called each time, so instance sharing follows that provider; a null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJoinDateModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JoinDateModule_ProvideJoinDateModelFactory create(
      JoinDateModule module, Provider<JoinDateModel> modelProvider) {
    return new JoinDateModule_ProvideJoinDateModelFactory(module, modelProvider);
  }

  public static JoinDateContract.Model proxyProvideJoinDateModel(
      JoinDateModule instance, JoinDateModel model) {
    return Preconditions.checkNotNull(
        instance.provideJoinDateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
