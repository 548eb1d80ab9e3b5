/*
 * Supplies BusinessCollegeDetailsContract.Model to a Dagger component. Each get() takes a
 * BusinessCollegeDetailsModel from the provider, passes it through the module's provide method and
 * throws NullPointerException if the result is null. The static proxy does the same for a model
 * already in hand, and create() builds the factory from a module and provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BusinessCollegeDetailsContract;
import com.calmeno.clb.mvp.model.BusinessCollegeDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsModelFactory implements Factory<BusinessCollegeDetailsContract.Model> {
  private final BusinessCollegeDetailsModule module;

  /**
   * Read once per get() call; the factory stores no result, so it never caches a model itself.
   */
  private final Provider<BusinessCollegeDetailsModel> modelProvider;

  public BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsModelFactory(BusinessCollegeDetailsModule module, Provider<BusinessCollegeDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessCollegeDetailsContract.Model get() {
    // Order matters only for errors: a provider failure is thrown before the module is called.
    return Preconditions.checkNotNull(module.provideBusinessCollegeDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsModelFactory create(BusinessCollegeDetailsModule module, Provider<BusinessCollegeDetailsModel> modelProvider) {
    return new BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsModelFactory(module, modelProvider);
  }

  public static BusinessCollegeDetailsContract.Model proxyProvideBusinessCollegeDetailsModel(BusinessCollegeDetailsModule instance, BusinessCollegeDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideBusinessCollegeDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
