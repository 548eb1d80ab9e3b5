/*
 * Dagger factory for MemberEditContract.Model. get() fetches a MemberEditModel from its provider,
 * hands it to the module's provide method, and throws if the result is null. create() pairs a
 * module with that provider. The static proxy does the same with a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.model.MemberEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberEditActivityModule_ProvideMemberEditActivityModelFactory implements Factory<MemberEditContract.Model> {
  private final MemberEditActivityModule module;

  /**
   * Read on every get() call; this factory caches nothing itself.
   */
  private final Provider<MemberEditModel> modelProvider;

  public MemberEditActivityModule_ProvideMemberEditActivityModelFactory(
      MemberEditActivityModule module, Provider<MemberEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberEditContract.Model get() {
    // The provider is called before the module method, so a failure while building the model
    // surfaces here. A null return ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMemberEditActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberEditActivityModule_ProvideMemberEditActivityModelFactory create(
      MemberEditActivityModule module, Provider<MemberEditModel> modelProvider) {
    return new MemberEditActivityModule_ProvideMemberEditActivityModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a MemberEditModel: only the module call and the null check run.
   */
  public static MemberEditContract.Model proxyProvideMemberEditActivityModel(
      MemberEditActivityModule instance, MemberEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberEditActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
