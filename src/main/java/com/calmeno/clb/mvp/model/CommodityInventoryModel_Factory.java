/*
 * Creates CommodityInventoryModel objects for Dagger in two steps: get builds the model from the
 * repository manager provider, then sets its mGson and mApplication fields through
 * CommodityInventoryModel_MembersInjector. The static create wraps three providers in a new
 * factory, while newCommodityInventoryModel runs only the constructor and leaves both fields
 * unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityInventoryModel_Factory implements Factory<CommodityInventoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommodityInventoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommodityInventoryModel get() {
        // Each get returns a new model and asks every provider for a value again; nothing is
        // cached in this factory.
        CommodityInventoryModel instance =
                new CommodityInventoryModel(repositoryManagerProvider.get());
        // Field injection has to come after construction because the instance must exist first;
        // until both calls run, mGson and mApplication are still unset.
        CommodityInventoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommodityInventoryModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static CommodityInventoryModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CommodityInventoryModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /** Proxies {@link CommodityInventoryModel#CommodityInventoryModel(IRepositoryManager)}. */
    public static CommodityInventoryModel newCommodityInventoryModel(
            IRepositoryManager repositoryManager) {
        return new CommodityInventoryModel(repositoryManager);
    }
}
