/*
 * Hands out NewTabSalesProductDetailModel instances for Dagger. Every get() constructs a fresh
 * model from the repository manager provider, then injects Gson and Application through the static
 * helpers of the members injector before returning it. create only keeps references to the three
 * providers for later get() calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesProductDetailModel_Factory implements Factory<NewTabSalesProductDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesProductDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabSalesProductDetailModel get() {
        // Constructor injection comes first because field injection needs an existing object. Each
        // provider is queried exactly once per call.
        NewTabSalesProductDetailModel instance = new NewTabSalesProductDetailModel(repositoryManagerProvider.get());
        NewTabSalesProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabSalesProductDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabSalesProductDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesProductDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection. The model comes back with mGson and mApplication null until they
     * are set.
     */
    public static NewTabSalesProductDetailModel newNewTabSalesProductDetailModel(IRepositoryManager repositoryManager) {
        return new NewTabSalesProductDetailModel(repositoryManager);
    }
}
