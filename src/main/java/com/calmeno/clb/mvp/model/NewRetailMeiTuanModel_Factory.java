/*
 * Creates NewRetailMeiTuanModel instances for dependency injection. get() constructs the model
 * with a repository manager from its provider, then assigns Gson and Application through the
 * static helpers of NewRetailMeiTuanModel_MembersInjector. All three providers are queried again
 * on each get(), so the providers decide sharing. newNewRetailMeiTuanModel constructs a model
 * without field injection, which leaves both fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRetailMeiTuanModel_Factory implements Factory<NewRetailMeiTuanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRetailMeiTuanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRetailMeiTuanModel get() {
    // The instance must exist before its fields can be assigned, so the constructor call comes
    // first.
    NewRetailMeiTuanModel instance = new NewRetailMeiTuanModel(repositoryManagerProvider.get());
    NewRetailMeiTuanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRetailMeiTuanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRetailMeiTuanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRetailMeiTuanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** This method is used when the inject target's constructor is annotated with {@link Inject}. */
  public static NewRetailMeiTuanModel newNewRetailMeiTuanModel(IRepositoryManager repositoryManager) {
    return new NewRetailMeiTuanModel(repositoryManager);
  }
}
