/*
 * Produces MenberPetServerMedicalModel by constructing it with the repository manager and then
 * injecting Gson and Application through MenberPetServerMedicalModel_MembersInjector's static
 * helpers. create and the constructor only store the providers. Each get call reads every provider
 * once and returns a new instance with both fields set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberPetServerMedicalModel_Factory implements Factory<MenberPetServerMedicalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenberPetServerMedicalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MenberPetServerMedicalModel get() {
    MenberPetServerMedicalModel instance =
        newMenberPetServerMedicalModel(repositoryManagerProvider.get());
    // These assignments run after the constructor, so code in the constructor cannot rely on the
    // Gson or Application fields.
    MenberPetServerMedicalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MenberPetServerMedicalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // By this point all three dependencies are in place, so getWashList can reach the repository
    // manager.
    return instance;
  }

  public static MenberPetServerMedicalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MenberPetServerMedicalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model holding only the repository manager. Its injected fields stay null until they
   * are set separately.
   */
  public static MenberPetServerMedicalModel newMenberPetServerMedicalModel(
      IRepositoryManager repositoryManager) {
    return new MenberPetServerMedicalModel(repositoryManager);
  }
}
