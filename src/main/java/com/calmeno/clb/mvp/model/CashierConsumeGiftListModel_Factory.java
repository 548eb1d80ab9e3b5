/*
 * Supplies CashierConsumeGiftListModel instances to Dagger in two steps. First get() builds the
 * model from the repository manager. Then it sets the Gson and Application fields through the
 * members injector's static methods. The fields are therefore usable only after get() returns.
 * newCashierConsumeGiftListModel skips the second step, so its instances keep both fields null
 * until something injects them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierConsumeGiftListModel_Factory implements Factory<CashierConsumeGiftListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Feeds field injection, not the constructor.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashierConsumeGiftListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashierConsumeGiftListModel get() {
    // Construction must come before the two inject calls, because they write into this instance.
    CashierConsumeGiftListModel instance = new CashierConsumeGiftListModel(repositoryManagerProvider.get());
    CashierConsumeGiftListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashierConsumeGiftListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashierConsumeGiftListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashierConsumeGiftListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no member injection, so mGson and mApplication stay null on the returned model.
   */
  public static CashierConsumeGiftListModel newCashierConsumeGiftListModel(
      IRepositoryManager repositoryManager) {
    return new CashierConsumeGiftListModel(repositoryManager);
  }
}
