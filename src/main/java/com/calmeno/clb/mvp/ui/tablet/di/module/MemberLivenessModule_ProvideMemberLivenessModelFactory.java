/*
 * Supplies MemberLivenessContract.Model to Dagger. get() takes a MemberLivenessModel from
 * modelProvider, passes it through the module's provider method, and fails if the result is null.
 * create builds a factory from a module and a provider. The static proxy method applies the same
 * module call and check to an already built model, without a provider.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberLivenessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberLivenessModule_ProvideMemberLivenessModelFactory implements Factory<MemberLivenessContract.Model> {
  private final MemberLivenessModule module;

  private final Provider<MemberLivenessModel> modelProvider;

  public MemberLivenessModule_ProvideMemberLivenessModelFactory(
      MemberLivenessModule module, Provider<MemberLivenessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * There is no caching, so each call asks modelProvider and the module again. A null result
   * throws NullPointerException with the quoted message.
   */
  @Override
  public MemberLivenessContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberLivenessModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberLivenessModule_ProvideMemberLivenessModelFactory create(
      MemberLivenessModule module, Provider<MemberLivenessModel> modelProvider) {
    return new MemberLivenessModule_ProvideMemberLivenessModelFactory(module, modelProvider);
  }

  public static MemberLivenessContract.Model proxyProvideMemberLivenessModel(
      MemberLivenessModule instance, MemberLivenessModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberLivenessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
