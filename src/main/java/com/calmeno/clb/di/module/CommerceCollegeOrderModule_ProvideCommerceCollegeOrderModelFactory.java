/*
 * Supplies the CommerceCollegeOrderContract.Model binding. Each get() pulls a
 * CommerceCollegeOrderModel from the provider, hands it to the module's provide method, and
 * null-checks what comes back. The static create builds the factory from a module and a provider.
 * The static proxy skips the provider and wraps a ready model in the same checked call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;
import com.calmeno.clb.mvp.model.CommerceCollegeOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceCollegeOrderModule_ProvideCommerceCollegeOrderModelFactory implements Factory<CommerceCollegeOrderContract.Model> {
  private final CommerceCollegeOrderModule module;

  /**
   * The factory does not store the result, so every get() asks this provider again.
   */
  private final Provider<CommerceCollegeOrderModel> modelProvider;

  public CommerceCollegeOrderModule_ProvideCommerceCollegeOrderModelFactory(
      CommerceCollegeOrderModule module, Provider<CommerceCollegeOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommerceCollegeOrderContract.Model get() {
    // The order of steps matters: the provider runs first, then the module. A null from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCommerceCollegeOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeOrderModule_ProvideCommerceCollegeOrderModelFactory create(
      CommerceCollegeOrderModule module, Provider<CommerceCollegeOrderModel> modelProvider) {
    return new CommerceCollegeOrderModule_ProvideCommerceCollegeOrderModelFactory(module, modelProvider);
  }

  public static CommerceCollegeOrderContract.Model proxyProvideCommerceCollegeOrderModel(
      CommerceCollegeOrderModule instance, CommerceCollegeOrderModel model) {
    return Preconditions.checkNotNull(instance.provideCommerceCollegeOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
