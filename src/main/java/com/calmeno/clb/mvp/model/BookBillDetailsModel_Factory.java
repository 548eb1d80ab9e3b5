/*
 * Produces BookBillDetailsModel for Dagger in two steps: it constructs the model with the
 * repository manager, then sets mGson and mApplication through
 * BookBillDetailsModel_MembersInjector. The create method only stores the three providers; every
 * get call reads them and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookBillDetailsModel_Factory implements Factory<BookBillDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookBillDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookBillDetailsModel get() {
    // Construction must come before the two inject calls, since they write into the instance
    // created here.
    BookBillDetailsModel instance = new BookBillDetailsModel(repositoryManagerProvider.get());
    BookBillDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookBillDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookBillDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookBillDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain null until set
   * separately.
   */
  public static BookBillDetailsModel newBookBillDetailsModel(IRepositoryManager repositoryManager) {
    return new BookBillDetailsModel(repositoryManager);
  }
}
