/*
 * Supplies BindStoreDiscountContract.Model. get() draws a BindStoreDiscountModel from
 * modelProvider, passes it to BindStoreDiscountModule.provideBindStoreDiscountModel, and returns
 * what comes back, which is the same object. create() pairs a module with a provider. The static
 * proxy makes the identical module call for a model the caller passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.BindStoreDiscountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides static methods for creating {@link BindStoreDiscountModule_ProvideBindStoreDiscountModelFactory}.
 */
public final class BindStoreDiscountModule_ProvideBindStoreDiscountModelFactory implements Factory<BindStoreDiscountContract.Model> {
  private final BindStoreDiscountModule module;

  private final Provider<BindStoreDiscountModel> modelProvider;

  public BindStoreDiscountModule_ProvideBindStoreDiscountModelFactory(
      BindStoreDiscountModule module, Provider<BindStoreDiscountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindStoreDiscountContract.Model get() {
    // The provider is asked on every call; a null from the module ends in a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideBindStoreDiscountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindStoreDiscountModule_ProvideBindStoreDiscountModelFactory create(
      BindStoreDiscountModule module, Provider<BindStoreDiscountModel> modelProvider) {
    return new BindStoreDiscountModule_ProvideBindStoreDiscountModelFactory(module, modelProvider);
  }

  /**
   * Bypasses modelProvider; the caller supplies the model directly.
   */
  public static BindStoreDiscountContract.Model proxyProvideBindStoreDiscountModel(
      BindStoreDiscountModule instance, BindStoreDiscountModel model) {
    return Preconditions.checkNotNull(instance.provideBindStoreDiscountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
