/*
 * Creates NewPrintCeshierModel instances for Dagger. get constructs the model with the repository
 * manager, then writes its Gson and Application fields through the members injector's static
 * setters. Each call pulls fresh values from all three providers. create packages the providers
 * into a factory. newNewPrintCeshierModel constructs a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintCeshierModel_Factory implements Factory<NewPrintCeshierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintCeshierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPrintCeshierModel get() {
    // The instance must exist before the setters can write its fields; Gson and Application are
    // null until the next two lines run.
    NewPrintCeshierModel instance = new NewPrintCeshierModel(repositoryManagerProvider.get());
    NewPrintCeshierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintCeshierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPrintCeshierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintCeshierModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPrintCeshierModel newNewPrintCeshierModel(IRepositoryManager repositoryManager) {
    // Only the repository manager is supplied; the Gson and Application fields remain null unless
    // injected later.
    return new NewPrintCeshierModel(repositoryManager);
  }
}
