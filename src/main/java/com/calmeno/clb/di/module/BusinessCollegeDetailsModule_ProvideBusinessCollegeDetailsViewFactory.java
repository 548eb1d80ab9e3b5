/*
 * Supplies the BusinessCollegeDetails view that a module was constructed with, throwing
 * NullPointerException with a fixed message when that view is null. get() uses the module stored
 * at creation, while the static proxy accepts any module instance, so both paths return the same
 * object for the same module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BusinessCollegeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsViewFactory implements Factory<BusinessCollegeDetailsContract.View> {
  /**
   * The only state; the factory adds nothing beyond the null check.
   */
  private final BusinessCollegeDetailsModule module;

  public BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsViewFactory(BusinessCollegeDetailsModule module) {
    this.module = module;
  }

  @Override
  public BusinessCollegeDetailsContract.View get() {
    return Preconditions.checkNotNull(module.provideBusinessCollegeDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsViewFactory create(
      BusinessCollegeDetailsModule module) {
    return new BusinessCollegeDetailsModule_ProvideBusinessCollegeDetailsViewFactory(module);
  }

  public static BusinessCollegeDetailsContract.View proxyProvideBusinessCollegeDetailsView(
      BusinessCollegeDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideBusinessCollegeDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
