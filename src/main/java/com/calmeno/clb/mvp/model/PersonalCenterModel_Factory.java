/*
 * Builds PersonalCenterModel instances for the dependency graph in two passes. First comes
 * constructor injection with one value from each provider, then field injection of Gson and
 * Application through PersonalCenterModel_MembersInjector. The field pass asks the providers
 * again, so the Gson and Application providers are each read twice per get.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterModel_Factory implements Factory<PersonalCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * One provider serves both the constructor parameter and the field of the same type.
   */
  private final Provider<Gson> mGsonAndGsonProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  public PersonalCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonAndGsonProvider = mGsonAndGsonProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
  }

  @Override
  public PersonalCenterModel get() {
    // The constructor already sets both fields, and the injector calls below overwrite them with a
    // second provider read. The two values are the same objects only if the provider returns a
    // shared instance.
    PersonalCenterModel instance =
        new PersonalCenterModel(
            repositoryManagerProvider.get(),
            mGsonAndGsonProvider.get(),
            mApplicationAndApplicationProvider.get());
    PersonalCenterModel_MembersInjector.injectMGson(instance, mGsonAndGsonProvider.get());
    PersonalCenterModel_MembersInjector.injectMApplication(
        instance, mApplicationAndApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, used where factories are wired together.
   */
  public static PersonalCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonAndGsonProvider,
      Provider<Application> mApplicationAndApplicationProvider) {
    return new PersonalCenterModel_Factory(
        repositoryManagerProvider, mGsonAndGsonProvider, mApplicationAndApplicationProvider);
  }

  /**
   * Proxies {@link PersonalCenterModel#PersonalCenterModel(IRepositoryManager, Gson, Application)}.
   */
  public static PersonalCenterModel newPersonalCenterModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // No field pass happens here, so the fields hold only the constructor arguments.
    return new PersonalCenterModel(repositoryManager, gson, application);
  }
}
