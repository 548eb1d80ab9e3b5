/*
 * Produces the TabMemberRecharge Model. get asks modelProvider for a TabMemberRechargeModel, runs
 * it through the module's provideTabMemberRechargeModel, and throws a NullPointerException if that
 * returns null. The static create builds a factory from a module and a provider.
 * proxyProvideTabMemberRechargeModel gives the same result for a model the caller already holds,
 * without needing a factory.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TabMemberRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabMemberRechargeModule_ProvideTabMemberRechargeModelFactory implements Factory<TabMemberRechargeContract.Model> {
  private final TabMemberRechargeModule module;

  /**
   * Read on each get and never cached here, so whether calls share a model depends on this
   * provider.
   */
  private final Provider<TabMemberRechargeModel> modelProvider;

  public TabMemberRechargeModule_ProvideTabMemberRechargeModelFactory(
      TabMemberRechargeModule module, Provider<TabMemberRechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabMemberRechargeContract.Model get() {
    return Preconditions.checkNotNull(module.provideTabMemberRechargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabMemberRechargeModule_ProvideTabMemberRechargeModelFactory create(
      TabMemberRechargeModule module, Provider<TabMemberRechargeModel> modelProvider) {
    return new TabMemberRechargeModule_ProvideTabMemberRechargeModelFactory(module, modelProvider);
  }

  public static TabMemberRechargeContract.Model proxyProvideTabMemberRechargeModel(
      TabMemberRechargeModule instance, TabMemberRechargeModel model) {
    return Preconditions.checkNotNull(instance.provideTabMemberRechargeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
