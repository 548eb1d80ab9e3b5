/*
 * Dagger factory for MemberRechargeContract.Model. get() pulls a MemberRechargeModel from the
 * provider, passes it through the module's provide method, and fails on null. create() builds the
 * factory. The static proxy runs the same steps for a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberRechargeContract;
import com.calmeno.clb.mvp.model.MemberRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberRechargeModule_ProvideMemberRechargeModelFactory implements Factory<MemberRechargeContract.Model> {
  private final MemberRechargeModule module;

  /**
   * Called on every get(); whether each call yields a new model depends on how this provider was
   * set up.
   */
  private final Provider<MemberRechargeModel> modelProvider;

  public MemberRechargeModule_ProvideMemberRechargeModelFactory(
      MemberRechargeModule module, Provider<MemberRechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberRechargeContract.Model get() {
    // A null return from the module method raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMemberRechargeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberRechargeModule_ProvideMemberRechargeModelFactory create(
      MemberRechargeModule module, Provider<MemberRechargeModel> modelProvider) {
    return new MemberRechargeModule_ProvideMemberRechargeModelFactory(module, modelProvider);
  }

  /**
   * Takes an existing model instead of asking the provider; only the module call and the null
   * check remain.
   */
  public static MemberRechargeContract.Model proxyProvideMemberRechargeModel(
      MemberRechargeModule instance, MemberRechargeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberRechargeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
