/*
 * Adapts MemberAllConsumeModule.provideMemberAllConsumeModel into a Factory for the contract's
 * Model. Each get() obtains a MemberAllConsumeModel from modelProvider, hands it to the module,
 * which returns it unchanged, and rejects null with a NullPointerException. create wires a module
 * and a provider into a new factory. The static proxy method runs the same module call on a model
 * the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberAllConsumeContract;
import com.calmeno.clb.mvp.model.MemberAllConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberAllConsumeModule_ProvideMemberAllConsumeModelFactory
    implements Factory<MemberAllConsumeContract.Model> {
  private final MemberAllConsumeModule module;

  /**
   * Read on every get(); this factory keeps no instance between calls.
   */
  private final Provider<MemberAllConsumeModel> modelProvider;

  public MemberAllConsumeModule_ProvideMemberAllConsumeModelFactory(
      MemberAllConsumeModule module, Provider<MemberAllConsumeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberAllConsumeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberAllConsumeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberAllConsumeModule_ProvideMemberAllConsumeModelFactory create(
      MemberAllConsumeModule module, Provider<MemberAllConsumeModel> modelProvider) {
    return new MemberAllConsumeModule_ProvideMemberAllConsumeModelFactory(module, modelProvider);
  }

  public static MemberAllConsumeContract.Model proxyProvideMemberAllConsumeModel(
      MemberAllConsumeModule instance, MemberAllConsumeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberAllConsumeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
