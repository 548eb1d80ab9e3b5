/*
 * Builds JDFastAreaModel instances for dependency injection. get() calls the constructor with a
 * repository manager, then sets Gson and Application through the members injector's static
 * setters. Each call asks the providers again and returns a new model. The static create method
 * wraps three providers, and newJDFastAreaModel constructs a model from the repository manager
 * alone, leaving its fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JDFastAreaModel_Factory implements Factory<JDFastAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JDFastAreaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JDFastAreaModel get() {
    // The constructor takes only the repository manager, so the other two dependencies are set on
    // the instance right after it is created.
    JDFastAreaModel instance = new JDFastAreaModel(repositoryManagerProvider.get());
    JDFastAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JDFastAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JDFastAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JDFastAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JDFastAreaModel newJDFastAreaModel(IRepositoryManager repositoryManager) {
    return new JDFastAreaModel(repositoryManager);
  }
}
