/*
 * Builds CommodityInventoryDetailModel in two steps. It first constructs the model with only the
 * repository manager, then sets its Gson and Application fields through the static methods of
 * CommodityInventoryDetailModel_MembersInjector. All three providers are stored unresolved and
 * asked again on every get call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creation for CommodityInventoryDetailModel.
 */
public final class CommodityInventoryDetailModel_Factory implements Factory<CommodityInventoryDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommodityInventoryDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommodityInventoryDetailModel get() {
        // Construction has to come first because the injector writes into an existing instance.
        CommodityInventoryDetailModel instance =
                newCommodityInventoryDetailModel(repositoryManagerProvider.get());
        // Each field is assigned only after the constructor returns, so code running inside the
        // constructor sees mGson and mApplication as null.
        CommodityInventoryDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CommodityInventoryDetailModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static wrapper around the constructor; it stores the providers and resolves none of them.
     */
    public static CommodityInventoryDetailModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        return new CommodityInventoryDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model with its constructor argument only. A model created by this method alone
     * keeps null Gson and Application until injectMGson and injectMApplication are called on it.
     */
    public static CommodityInventoryDetailModel newCommodityInventoryDetailModel(
            IRepositoryManager repositoryManager) {
        return new CommodityInventoryDetailModel(repositoryManager);
    }
}
