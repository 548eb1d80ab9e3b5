/*
 * Supplies the PaymentOrProductContract.View binding by calling the module's
 * providePaymentOrProductView, which needs no inputs, so the factory holds only the module. get
 * and the static proxy method make the same null-checked call, and neither keeps the result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PaymentOrProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOrProductModule_ProvidePaymentOrProductViewFactory implements Factory<PaymentOrProductContract.View> {
  private final PaymentOrProductModule module;

  public PaymentOrProductModule_ProvidePaymentOrProductViewFactory(PaymentOrProductModule module) {
    this.module = module;
  }

  @Override
  public PaymentOrProductContract.View get() {
    // A null view from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.providePaymentOrProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentOrProductModule_ProvidePaymentOrProductViewFactory create(
      PaymentOrProductModule module) {
    return new PaymentOrProductModule_ProvidePaymentOrProductViewFactory(module);
  }

  public static PaymentOrProductContract.View proxyProvidePaymentOrProductView(
      PaymentOrProductModule instance) {
    return Preconditions.checkNotNull(
        instance.providePaymentOrProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
