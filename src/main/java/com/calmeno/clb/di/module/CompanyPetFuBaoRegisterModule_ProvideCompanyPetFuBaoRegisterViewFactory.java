/*
 * Supplies the CompanyPetFuBaoRegisterContract.View binding. get() returns the held module's view
 * after checking that it is not null, create builds the factory, and the static proxy performs the
 * same checked call on a module passed to it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CompanyPetFuBaoRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterViewFactory implements Factory<CompanyPetFuBaoRegisterContract.View> {
  private final CompanyPetFuBaoRegisterModule module;

  public CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterViewFactory(
      CompanyPetFuBaoRegisterModule module) {
    this.module = module;
  }

  @Override
  public CompanyPetFuBaoRegisterContract.View get() {
    // The module hands back its constructor argument, so a null view given there fails here, when
    // the view is first requested.
    return Preconditions.checkNotNull(module.provideCompanyPetFuBaoRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterViewFactory create(
      CompanyPetFuBaoRegisterModule module) {
    return new CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterViewFactory(module);
  }

  public static CompanyPetFuBaoRegisterContract.View proxyProvideCompanyPetFuBaoRegisterView(
      CompanyPetFuBaoRegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideCompanyPetFuBaoRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
