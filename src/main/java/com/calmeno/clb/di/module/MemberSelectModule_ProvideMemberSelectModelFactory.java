/*
 * Dagger Factory for MemberSelectContract.Model. On get() it takes a MemberSelectModel from
 * modelProvider, passes it through MemberSelectModule.provideMemberSelectModel, and returns that
 * object as the contract type. The static proxy offers the same path for a model already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberSelectContract;
import com.calmeno.clb.mvp.model.MemberSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberSelectModule_ProvideMemberSelectModelFactory implements Factory<MemberSelectContract.Model> {
  private final MemberSelectModule module;

  private final Provider<MemberSelectModel> modelProvider;

  public MemberSelectModule_ProvideMemberSelectModelFactory(MemberSelectModule module,
      Provider<MemberSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberSelectContract.Model get() {
    // This class does not cache. Every call reaches modelProvider again, and the module simply
    // returns its argument, so a null there turns into a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideMemberSelectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberSelectModule_ProvideMemberSelectModelFactory create(MemberSelectModule module,
      Provider<MemberSelectModel> modelProvider) {
    return new MemberSelectModule_ProvideMemberSelectModelFactory(module, modelProvider);
  }

  public static MemberSelectContract.Model proxyProvideMemberSelectModel(MemberSelectModule instance,
      MemberSelectModel model) {
    return Preconditions.checkNotNull(instance.provideMemberSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
