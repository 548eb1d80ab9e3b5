/*
 * Produces the StoreDiscount contract's Model by taking a StoreDiscountModel from the held
 * provider and passing it through the module's provide method. Nothing is cached here, so each get
 * call repeats both steps.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.StoreDiscountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDiscountModule_ProvideStoreDiscountModelFactory implements Factory<StoreDiscountContract.Model> {
  private final StoreDiscountModule module;

  /**
   * This provider is called once per get; it alone decides whether successive Models are distinct
   * instances.
   */
  private final Provider<StoreDiscountModel> modelProvider;

  public StoreDiscountModule_ProvideStoreDiscountModelFactory(
      StoreDiscountModule module, Provider<StoreDiscountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreDiscountContract.Model get() {
    // A null result from the module becomes a NullPointerException with this message instead of a
    // null Model.
    return Preconditions.checkNotNull(
        module.provideStoreDiscountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDiscountModule_ProvideStoreDiscountModelFactory create(
      StoreDiscountModule module, Provider<StoreDiscountModel> modelProvider) {
    return new StoreDiscountModule_ProvideStoreDiscountModelFactory(module, modelProvider);
  }

  /**
   * This static path takes a ready model rather than a provider and applies the same null check.
   */
  public static StoreDiscountContract.Model proxyProvideStoreDiscountModel(
      StoreDiscountModule instance, StoreDiscountModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreDiscountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
