/*
 * Provides RechargeCardContract.View to a Dagger graph by returning the View that
 * RechargeCardModule was constructed with. get() and proxyProvideRechargeCardView each read the
 * module's field on every call and pass it through the same null check, so a null View ends in a
 * NullPointerException with the fixed message. create builds the factory around a module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RechargeCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeCardModule_ProvideRechargeCardViewFactory implements Factory<RechargeCardContract.View> {
  private final RechargeCardModule module;

  public RechargeCardModule_ProvideRechargeCardViewFactory(RechargeCardModule module) {
    this.module = module;
  }

  @Override
  public RechargeCardContract.View get() {
    RechargeCardContract.View instance = module.provideRechargeCardView();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static RechargeCardModule_ProvideRechargeCardViewFactory create(
      RechargeCardModule module) {
    return new RechargeCardModule_ProvideRechargeCardViewFactory(module);
  }

  public static RechargeCardContract.View proxyProvideRechargeCardView(
      RechargeCardModule instance) {
    RechargeCardContract.View result = instance.provideRechargeCardView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
