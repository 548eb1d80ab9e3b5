/*
 * Creates EditAvatarModel in two stages. It constructs the model with the repository manager, then
 * fills its Gson and Application fields through EditAvatarModel_MembersInjector's static methods.
 * An instance built through newEditAvatarModel alone therefore has null fields until that
 * injection runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAvatarModel_Factory implements Factory<EditAvatarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAvatarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditAvatarModel get() {
    // Construction must come first, because the injector methods write into an existing instance.
    EditAvatarModel instance = newEditAvatarModel(repositoryManagerProvider.get());
    // Gson is injected before Application. Both values come fresh from the providers on each get
    // call.
    EditAvatarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditAvatarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditAvatarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditAvatarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static construction hook that performs no field injection.
   */
  public static EditAvatarModel newEditAvatarModel(IRepositoryManager repositoryManager) {
    return new EditAvatarModel(repositoryManager);
  }
}
