/*
 * Produces MemberCiCardRonsumeModel objects for Dagger. get() calls the constructor with a
 * repository manager, then uses the static setters of MemberCiCardRonsumeModel_MembersInjector to
 * set mGson and then mApplication, so callers receive a fully injected model. create() only stores
 * the providers, and newMemberCiCardRonsumeModel() builds a model without any field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCiCardRonsumeModel_Factory implements Factory<MemberCiCardRonsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCiCardRonsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCiCardRonsumeModel get() {
    // Each get() call pulls a value from every provider and builds a new model; any sharing of
    // instances is decided by the providers or by a scope wrapping this factory.
    MemberCiCardRonsumeModel instance = new MemberCiCardRonsumeModel(repositoryManagerProvider.get());
    MemberCiCardRonsumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCiCardRonsumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCiCardRonsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCiCardRonsumeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MemberCiCardRonsumeModel newMemberCiCardRonsumeModel(
      IRepositoryManager repositoryManager) {
    return new MemberCiCardRonsumeModel(repositoryManager);
  }
}
