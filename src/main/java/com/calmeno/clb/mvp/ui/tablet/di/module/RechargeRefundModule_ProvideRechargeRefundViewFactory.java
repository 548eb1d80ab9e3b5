/*
 * Wraps RechargeRefundModule's view binding as a Dagger Factory: get() and the static proxy both
 * call provideRechargeRefundView and reject null, the first through the held module, the second
 * through a module passed in.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeRefundModule_ProvideRechargeRefundViewFactory implements Factory<RechargeRefundContract.View> {
  private final RechargeRefundModule module;

  public RechargeRefundModule_ProvideRechargeRefundViewFactory(RechargeRefundModule module) {
    this.module = module;
  }

  @Override
  public RechargeRefundContract.View get() {
    // The module returns the view stored when it was built, so each get() yields that same object;
    // a null stored view surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideRechargeRefundView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeRefundModule_ProvideRechargeRefundViewFactory create(
      RechargeRefundModule module) {
    return new RechargeRefundModule_ProvideRechargeRefundViewFactory(module);
  }

  public static RechargeRefundContract.View proxyProvideRechargeRefundView(
      RechargeRefundModule instance) {
    return Preconditions.checkNotNull(instance.provideRechargeRefundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
