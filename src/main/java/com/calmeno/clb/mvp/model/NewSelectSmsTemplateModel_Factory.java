/*
 * Creates NewSelectSmsTemplateModel objects by passing the provided IRepositoryManager to the
 * constructor and then assigning Gson and Application via
 * NewSelectSmsTemplateModel_MembersInjector. The three providers are captured once, and each get
 * draws from all three.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSelectSmsTemplateModel_Factory implements Factory<NewSelectSmsTemplateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSelectSmsTemplateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSelectSmsTemplateModel get() {
    // The setters below write into this object's fields, so it must exist before they run.
    NewSelectSmsTemplateModel instance = new NewSelectSmsTemplateModel(repositoryManagerProvider.get());
    NewSelectSmsTemplateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSelectSmsTemplateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSelectSmsTemplateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSelectSmsTemplateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: callers of this method get a model whose mGson and mApplication are
   * null.
   */
  public static NewSelectSmsTemplateModel newNewSelectSmsTemplateModel(
      IRepositoryManager repositoryManager) {
    return new NewSelectSmsTemplateModel(repositoryManager);
  }
}
