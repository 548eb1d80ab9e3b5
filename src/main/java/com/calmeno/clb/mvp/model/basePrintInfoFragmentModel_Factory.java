/*
 * Creates basePrintInfoFragmentModel in two steps: the constructor takes only the repository
 * manager, then the members injector's static helpers set the Gson and Application fields. get
 * repeats both steps on every call and returns a new instance. newbasePrintInfoFragmentModel does
 * only the constructor step, so its model keeps null Gson and Application until something injects
 * them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class basePrintInfoFragmentModel_Factory implements Factory<basePrintInfoFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public basePrintInfoFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public basePrintInfoFragmentModel get() {
    basePrintInfoFragmentModel instance =
        new basePrintInfoFragmentModel(repositoryManagerProvider.get());
    // The fields can only be set once the instance exists, and leaving out these two calls would
    // leave both null.
    basePrintInfoFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    basePrintInfoFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static basePrintInfoFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new basePrintInfoFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static basePrintInfoFragmentModel newbasePrintInfoFragmentModel(
      IRepositoryManager repositoryManager) {
    return new basePrintInfoFragmentModel(repositoryManager);
  }
}
