/*
 * Supplies the PaymentOrProductContract.Model binding by taking a PaymentOrProductModel from
 * modelProvider and passing it through the module's providePaymentOrProductModel. get runs this on
 * every call. The static proxy method runs the same step for a caller that already holds both a
 * module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PaymentOrProductContract;
import com.calmeno.clb.mvp.model.PaymentOrProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentOrProductModule_ProvidePaymentOrProductModelFactory implements Factory<PaymentOrProductContract.Model> {
  private final PaymentOrProductModule module;

  /**
   * Queried again on each get call, so whether one model is reused depends on this provider rather
   * than on the factory.
   */
  private final Provider<PaymentOrProductModel> modelProvider;

  public PaymentOrProductModule_ProvidePaymentOrProductModelFactory(PaymentOrProductModule module,
      Provider<PaymentOrProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentOrProductContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePaymentOrProductModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentOrProductModule_ProvidePaymentOrProductModelFactory create(
      PaymentOrProductModule module, Provider<PaymentOrProductModel> modelProvider) {
    return new PaymentOrProductModule_ProvidePaymentOrProductModelFactory(module, modelProvider);
  }

  public static PaymentOrProductContract.Model proxyProvidePaymentOrProductModel(
      PaymentOrProductModule instance, PaymentOrProductModel model) {
    return Preconditions.checkNotNull(
        instance.providePaymentOrProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
