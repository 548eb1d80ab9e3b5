/*
 * Returns the BusinessCollege view stored in a module, throwing NullPointerException with a fixed
 * message if that view is null. The instance get() reads the module given at construction. The
 * static proxy reads the module passed in and performs the same call and check without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BusinessCollegeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessCollegeModule_ProvideBusinessCollegeViewFactory implements Factory<BusinessCollegeContract.View> {
  private final BusinessCollegeModule module;

  public BusinessCollegeModule_ProvideBusinessCollegeViewFactory(BusinessCollegeModule module) {
    this.module = module;
  }

  @Override
  public BusinessCollegeContract.View get() {
    return Preconditions.checkNotNull(module.provideBusinessCollegeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusinessCollegeModule_ProvideBusinessCollegeViewFactory create(BusinessCollegeModule module) {
    return new BusinessCollegeModule_ProvideBusinessCollegeViewFactory(module);
  }

  public static BusinessCollegeContract.View proxyProvideBusinessCollegeView(BusinessCollegeModule instance) {
    return Preconditions.checkNotNull(instance.provideBusinessCollegeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
