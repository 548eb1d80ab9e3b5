/*
 * Produces DiscountAmountContract.Model by asking the provider for a DiscountAmountModel and
 * passing it through the module's provide method. get() resolves a fresh value on each call,
 * create only builds the factory, and the static proxy method calls the module directly with a
 * model the caller already holds.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.DiscountAmountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountAmountModule_ProvideDiscountAmountModelFactory implements Factory<DiscountAmountContract.Model> {
  private final DiscountAmountModule module;

  private final Provider<DiscountAmountModel> modelProvider;

  public DiscountAmountModule_ProvideDiscountAmountModelFactory(
      DiscountAmountModule module,
      Provider<DiscountAmountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountAmountContract.Model get() {
    // A null result from the module throws NullPointerException with the message below, so a null
    // never reaches an injected field.
    return Preconditions.checkNotNull(
        module.provideDiscountAmountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscountAmountModule_ProvideDiscountAmountModelFactory create(
      DiscountAmountModule module,
      Provider<DiscountAmountModel> modelProvider) {
    return new DiscountAmountModule_ProvideDiscountAmountModelFactory(module, modelProvider);
  }

  public static DiscountAmountContract.Model proxyProvideDiscountAmountModel(
      DiscountAmountModule instance,
      DiscountAmountModel model) {
    // Applies the same null check as get() but skips the provider.
    return Preconditions.checkNotNull(
        instance.provideDiscountAmountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
