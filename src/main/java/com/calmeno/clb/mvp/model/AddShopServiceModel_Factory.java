/*
 * Creates AddShopServiceModel objects for Dagger in two phases. The repository manager goes into
 * the constructor, and then Gson and Application are written into the new object's fields through
 * AddShopServiceModel_MembersInjector. Each call to get() asks all three providers for a value, so
 * whether instances are shared depends on those providers and not on this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddShopServiceModel_Factory implements Factory<AddShopServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public AddShopServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  /**
   * Field injection has to happen after construction because it writes into the object that was
   * just built.
   */
  public AddShopServiceModel get() {
    AddShopServiceModel instance = new AddShopServiceModel(this.repositoryManagerProvider.get());
    AddShopServiceModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
    AddShopServiceModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
    return instance;
  }
  
  public static AddShopServiceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddShopServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Uses only the constructor and gives no field injection, so the caller has to supply Gson and
   * Application afterwards, for example through injectMembers.
   */
  public static AddShopServiceModel newAddShopServiceModel(IRepositoryManager repositoryManager) {
    return new AddShopServiceModel(repositoryManager);
  }
}
