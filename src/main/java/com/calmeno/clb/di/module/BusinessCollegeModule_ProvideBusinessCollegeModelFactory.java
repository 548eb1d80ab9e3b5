/*
 * Lets a Dagger component obtain BusinessCollegeContract.Model. get() pulls a BusinessCollegeModel
 * from the provider, passes it to the module's provide method and throws NullPointerException if
 * that returns null. create() builds the factory, and the static proxy applies the same call and
 * null check to a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BusinessCollegeContract;
import com.calmeno.clb.mvp.model.BusinessCollegeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessCollegeModule_ProvideBusinessCollegeModelFactory implements Factory<BusinessCollegeContract.Model> {
  private final BusinessCollegeModule module;

  /**
   * Asked on every get(); any sharing of one model across calls comes from the component's
   * scoping, not from this factory.
   */
  private final Provider<BusinessCollegeModel> modelProvider;

  public BusinessCollegeModule_ProvideBusinessCollegeModelFactory(BusinessCollegeModule module, Provider<BusinessCollegeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessCollegeContract.Model get() {
    return Preconditions.checkNotNull(module.provideBusinessCollegeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusinessCollegeModule_ProvideBusinessCollegeModelFactory create(BusinessCollegeModule module, Provider<BusinessCollegeModel> modelProvider) {
    return new BusinessCollegeModule_ProvideBusinessCollegeModelFactory(module, modelProvider);
  }

  public static BusinessCollegeContract.Model proxyProvideBusinessCollegeModel(BusinessCollegeModule instance, BusinessCollegeModel model) {
    return Preconditions.checkNotNull(instance.provideBusinessCollegeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
