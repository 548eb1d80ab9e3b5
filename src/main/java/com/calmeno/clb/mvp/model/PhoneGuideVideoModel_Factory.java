/*
 * Dagger factory for PhoneGuideVideoModel. get constructs the model from the repository manager
 * provider, then fills its Gson and Application fields through the members injector's static
 * setters, so each instance leaves get fully injected.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneGuideVideoModel_Factory implements Factory<PhoneGuideVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneGuideVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneGuideVideoModel get() {
    // Each call resolves all three providers again and returns a new instance; any scoping is left
    // to the providers.
    PhoneGuideVideoModel instance = newPhoneGuideVideoModel(repositoryManagerProvider.get());
    PhoneGuideVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneGuideVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static PhoneGuideVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneGuideVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager. Its fields stay null until the members
   * injector's setters run.
   */
  public static PhoneGuideVideoModel newPhoneGuideVideoModel(IRepositoryManager repositoryManager) {
    return new PhoneGuideVideoModel(repositoryManager);
  }
}
