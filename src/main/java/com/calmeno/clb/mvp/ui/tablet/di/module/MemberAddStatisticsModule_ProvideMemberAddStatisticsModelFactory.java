/*
 * Supplies MemberAddStatisticsContract.Model to Dagger. get() first pulls a
 * MemberAddStatisticsModel from modelProvider, then hands it to the module's provider method and
 * throws if the result is null. The static create method pairs a module with a provider in a new
 * factory. The static proxy method skips the provider and runs the same module call and null check
 * on a model the caller already has.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberAddStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberAddStatisticsModule_ProvideMemberAddStatisticsModelFactory implements Factory<MemberAddStatisticsContract.Model> {
  private final MemberAddStatisticsModule module;

  private final Provider<MemberAddStatisticsModel> modelProvider;

  public MemberAddStatisticsModule_ProvideMemberAddStatisticsModelFactory(
      MemberAddStatisticsModule module, Provider<MemberAddStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The order matters: the model is built before the module method runs. No instance is kept here,
   * so single-instance behaviour depends on whatever wraps this factory or on modelProvider. A
   * null result raises NullPointerException with the quoted message.
   */
  @Override
  public MemberAddStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberAddStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberAddStatisticsModule_ProvideMemberAddStatisticsModelFactory create(
      MemberAddStatisticsModule module, Provider<MemberAddStatisticsModel> modelProvider) {
    return new MemberAddStatisticsModule_ProvideMemberAddStatisticsModelFactory(
        module, modelProvider);
  }

  public static MemberAddStatisticsContract.Model proxyProvideMemberAddStatisticsModel(
      MemberAddStatisticsModule instance, MemberAddStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberAddStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
