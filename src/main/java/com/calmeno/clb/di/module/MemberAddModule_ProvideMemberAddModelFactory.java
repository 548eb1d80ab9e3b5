/*
 * Exposes MemberAddModule.provideMemberAddModel as a Factory for the contract's Model. On get(), a
 * MemberAddModel is taken from modelProvider, passed through the module, which returns it
 * unchanged, and null-checked before it is returned. create builds the factory from a module and a
 * provider. The proxy method makes the same call for a caller that already holds a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberAddContract;
import com.calmeno.clb.mvp.model.MemberAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberAddModule_ProvideMemberAddModelFactory
    implements Factory<MemberAddContract.Model> {
  private final MemberAddModule module;

  private final Provider<MemberAddModel> modelProvider;

  public MemberAddModule_ProvideMemberAddModelFactory(
      MemberAddModule module, Provider<MemberAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberAddContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberAddModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberAddModule_ProvideMemberAddModelFactory create(
      MemberAddModule module, Provider<MemberAddModel> modelProvider) {
    return new MemberAddModule_ProvideMemberAddModelFactory(module, modelProvider);
  }

  /**
   * No provider is consulted here, unlike get(), so the given model must be non-null or
   * checkNotNull throws.
   */
  public static MemberAddContract.Model proxyProvideMemberAddModel(
      MemberAddModule instance, MemberAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
