/*
 * Dagger Factory for MembershipCardsContract.Model. get() takes a MembershipCardsModel from the
 * injected Provider, passes it through MembershipCardsModule.provideMembershipCardsModel, and
 * returns the contract-typed result. The static proxy takes an existing model instead of a
 * provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembershipCardsContract;
import com.calmeno.clb.mvp.model.MembershipCardsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipCardsModule_ProvideMembershipCardsModelFactory implements Factory<MembershipCardsContract.Model> {
  private final MembershipCardsModule module;

  private final Provider<MembershipCardsModel> modelProvider;

  public MembershipCardsModule_ProvideMembershipCardsModelFactory(MembershipCardsModule module,
      Provider<MembershipCardsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MembershipCardsContract.Model get() {
    // Each get() calls modelProvider again and keeps nothing, so any reuse of instances depends on
    // that provider. A null result is turned into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMembershipCardsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MembershipCardsModule_ProvideMembershipCardsModelFactory create(
      MembershipCardsModule module, Provider<MembershipCardsModel> modelProvider) {
    return new MembershipCardsModule_ProvideMembershipCardsModelFactory(module, modelProvider);
  }

  public static MembershipCardsContract.Model proxyProvideMembershipCardsModel(
      MembershipCardsModule instance, MembershipCardsModel model) {
    return Preconditions.checkNotNull(instance.provideMembershipCardsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
