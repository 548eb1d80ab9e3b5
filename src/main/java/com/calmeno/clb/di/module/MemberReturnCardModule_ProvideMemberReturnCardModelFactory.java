/*
 * Supplies MemberReturnCardContract.Model to Dagger. It asks the injected Provider for a concrete
 * MemberReturnCardModel, passes it through the module's provide method, and returns the result
 * typed as the contract interface. Both get() and the static proxy reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberReturnCardContract;
import com.calmeno.clb.mvp.model.MemberReturnCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberReturnCardModule_ProvideMemberReturnCardModelFactory implements Factory<MemberReturnCardContract.Model> {
  private final MemberReturnCardModule module;

  private final Provider<MemberReturnCardModel> modelProvider;

  public MemberReturnCardModule_ProvideMemberReturnCardModelFactory(MemberReturnCardModule module,
      Provider<MemberReturnCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberReturnCardContract.Model get() {
    // Each call pulls a new value from modelProvider, and this class keeps no cache, so any reuse
    // depends on that provider. A null from the module throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideMemberReturnCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberReturnCardModule_ProvideMemberReturnCardModelFactory create(
      MemberReturnCardModule module, Provider<MemberReturnCardModel> modelProvider) {
    return new MemberReturnCardModule_ProvideMemberReturnCardModelFactory(module, modelProvider);
  }

  public static MemberReturnCardContract.Model proxyProvideMemberReturnCardModel(
      MemberReturnCardModule instance, MemberReturnCardModel model) {
    return Preconditions.checkNotNull(instance.provideMemberReturnCardModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
