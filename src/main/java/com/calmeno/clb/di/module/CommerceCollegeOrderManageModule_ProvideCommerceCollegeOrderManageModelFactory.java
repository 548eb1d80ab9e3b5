/*
 * Supplies the CommerceCollegeOrderManageContract.Model binding to Dagger: each get() takes a
 * CommerceCollegeOrderManageModel from the held provider, passes it through the module's provide
 * method, and returns the result only after a null check. The static create method builds the
 * factory for the component. The static proxy method runs the same provide-and-check step on a
 * model that has already been built, so no provider is needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;
import com.calmeno.clb.mvp.model.CommerceCollegeOrderManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageModelFactory implements Factory<CommerceCollegeOrderManageContract.Model> {
  private final CommerceCollegeOrderManageModule module;

  /**
   * Called once on every get(). Any caching or reuse of the model depends on the provider passed
   * in, not on this class.
   */
  private final Provider<CommerceCollegeOrderManageModel> modelProvider;

  public CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageModelFactory(
      CommerceCollegeOrderManageModule module,
      Provider<CommerceCollegeOrderManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommerceCollegeOrderManageContract.Model get() {
    // If the module method returns null, this throws a NullPointerException with the message
    // shown, so the null never reaches the injection site.
    return Preconditions.checkNotNull(module.provideCommerceCollegeOrderManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageModelFactory create(
      CommerceCollegeOrderManageModule module,
      Provider<CommerceCollegeOrderManageModel> modelProvider) {
    return new CommerceCollegeOrderManageModule_ProvideCommerceCollegeOrderManageModelFactory(module, modelProvider);
  }

  public static CommerceCollegeOrderManageContract.Model proxyProvideCommerceCollegeOrderManageModel(CommerceCollegeOrderManageModule instance,
      CommerceCollegeOrderManageModel model) {
    return Preconditions.checkNotNull(instance.provideCommerceCollegeOrderManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
