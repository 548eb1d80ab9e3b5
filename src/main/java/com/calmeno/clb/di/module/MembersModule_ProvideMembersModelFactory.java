/*
 * Dagger Factory for MembersContract.Model. get() obtains a MembersModel from modelProvider and
 * returns it through MembersModule.provideMembersModel as the contract type. The static proxy does
 * the same for a model supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.MembersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembersModule_ProvideMembersModelFactory implements Factory<MembersContract.Model> {
  private final MembersModule module;

  private final Provider<MembersModel> modelProvider;

  public MembersModule_ProvideMembersModelFactory(MembersModule module,
      Provider<MembersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MembersContract.Model get() {
    // A new call to modelProvider happens each time, with no caching in this class. A null result
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMembersModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MembersModule_ProvideMembersModelFactory create(MembersModule module,
      Provider<MembersModel> modelProvider) {
    return new MembersModule_ProvideMembersModelFactory(module, modelProvider);
  }

  public static MembersContract.Model proxyProvideMembersModel(MembersModule instance,
      MembersModel model) {
    return Preconditions.checkNotNull(instance.provideMembersModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
