/*
 * Dagger factory for MemberRechargeDetailedContract.Model. get() obtains a
 * MemberRechargeDetailedModel from the provider, passes it to the module's provide method, and
 * throws if the result is null. create() builds the factory from a module and a provider. The
 * static proxy performs the same provision and check with a model the caller gives.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;
import com.calmeno.clb.mvp.model.MemberRechargeDetailedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberRechargeDetailedModule_ProvideMemberRechargeDetailedModelFactory implements Factory<MemberRechargeDetailedContract.Model> {
  private final MemberRechargeDetailedModule module;

  /**
   * Queried on every get() call; this factory holds no cached model of its own, so any reuse comes
   * from the provider.
   */
  private final Provider<MemberRechargeDetailedModel> modelProvider;

  public MemberRechargeDetailedModule_ProvideMemberRechargeDetailedModelFactory(
      MemberRechargeDetailedModule module, Provider<MemberRechargeDetailedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberRechargeDetailedContract.Model get() {
    // The model is built first and then handed to the module; a null result produces a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMemberRechargeDetailedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberRechargeDetailedModule_ProvideMemberRechargeDetailedModelFactory create(
      MemberRechargeDetailedModule module, Provider<MemberRechargeDetailedModel> modelProvider) {
    return new MemberRechargeDetailedModule_ProvideMemberRechargeDetailedModelFactory(
        module, modelProvider);
  }

  /**
   * Lets a caller that already holds a model run just the module call and the null check, without
   * a provider.
   */
  public static MemberRechargeDetailedContract.Model proxyProvideMemberRechargeDetailedModel(
      MemberRechargeDetailedModule instance, MemberRechargeDetailedModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberRechargeDetailedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
