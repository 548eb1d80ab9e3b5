/*
 * Supplies the CompanyPetFuBaoRegisterContract.Model binding. On each get() a
 * CompanyPetFuBaoRegisterModel is taken from the held provider, handed to the module's provide
 * method, and returned only if it is not null. create builds the factory from its two inputs. The
 * static proxy repeats the provide-and-check step for a model that the caller passes in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CompanyPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.CompanyPetFuBaoRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterModelFactory implements Factory<CompanyPetFuBaoRegisterContract.Model> {
  private final CompanyPetFuBaoRegisterModule module;

  /**
   * The factory keeps no model of its own and queries this provider on every get() call.
   */
  private final Provider<CompanyPetFuBaoRegisterModel> modelProvider;

  public CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterModelFactory(
      CompanyPetFuBaoRegisterModule module, Provider<CompanyPetFuBaoRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyPetFuBaoRegisterContract.Model get() {
    // The provider runs before the module method. A null from the module becomes a
    // NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideCompanyPetFuBaoRegisterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterModelFactory create(
      CompanyPetFuBaoRegisterModule module,
      Provider<CompanyPetFuBaoRegisterModel> modelProvider) {
    return new CompanyPetFuBaoRegisterModule_ProvideCompanyPetFuBaoRegisterModelFactory(module, modelProvider);
  }

  public static CompanyPetFuBaoRegisterContract.Model proxyProvideCompanyPetFuBaoRegisterModel(
      CompanyPetFuBaoRegisterModule instance, CompanyPetFuBaoRegisterModel model) {
    return Preconditions.checkNotNull(instance.provideCompanyPetFuBaoRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
