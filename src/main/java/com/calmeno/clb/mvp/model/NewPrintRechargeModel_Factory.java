/*
 * Produces NewPrintRechargeModel objects. get() creates the model from a repository manager and
 * then assigns the Gson and the Application with the members injector's static setters, in that
 * order. The three providers are stored once, and each get() queries them again for its own new
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintRechargeModel_Factory implements Factory<NewPrintRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before the setters because both fields belong to the new instance. A null
   * from either provider would be stored without any check here.
   */
  @Override
  public NewPrintRechargeModel get() {
    NewPrintRechargeModel instance =
        newNewPrintRechargeModel(repositoryManagerProvider.get());
    NewPrintRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor wrapper that needs only the repository manager and leaves the injected
   * fields unset.
   */
  public static NewPrintRechargeModel newNewPrintRechargeModel(
      IRepositoryManager repositoryManager) {
    return new NewPrintRechargeModel(repositoryManager);
  }
}
