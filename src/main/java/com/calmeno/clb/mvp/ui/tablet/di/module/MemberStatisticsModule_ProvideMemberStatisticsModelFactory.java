/*
 * Supplies MemberStatisticsContract.Model to Dagger in two steps inside get(): it asks
 * modelProvider for a MemberStatisticsModel, then passes that model through the module's provider
 * method and rejects null. create builds a factory from a module and a provider. The static proxy
 * method makes the same module call on a model the caller already holds, bypassing the provider.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideMemberStatisticsModelFactory implements Factory<MemberStatisticsContract.Model> {
  private final MemberStatisticsModule module;

  private final Provider<MemberStatisticsModel> modelProvider;

  public MemberStatisticsModule_ProvideMemberStatisticsModelFactory(
      MemberStatisticsModule module, Provider<MemberStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here, so each call asks modelProvider and the module again. A null result
   * throws NullPointerException with the quoted message.
   */
  @Override
  public MemberStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberStatisticsModule_ProvideMemberStatisticsModelFactory create(
      MemberStatisticsModule module, Provider<MemberStatisticsModel> modelProvider) {
    return new MemberStatisticsModule_ProvideMemberStatisticsModelFactory(module, modelProvider);
  }

  public static MemberStatisticsContract.Model proxyProvideMemberStatisticsModel(
      MemberStatisticsModule instance, MemberStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
