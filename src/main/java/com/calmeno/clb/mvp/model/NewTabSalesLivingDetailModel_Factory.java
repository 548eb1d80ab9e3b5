/*
 * Creates NewTabSalesLivingDetailModel instances for Dagger. get() constructs a new model with the
 * repository manager, then assigns Gson and Application through
 * NewTabSalesLivingDetailModel_MembersInjector and returns it, so every call yields a separate,
 * fully populated object. create simply stores the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesLivingDetailModel_Factory implements Factory<NewTabSalesLivingDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesLivingDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabSalesLivingDetailModel get() {
        // Construction precedes field injection because the static helpers need an instance to
        // write into. Each of the three providers is asked once per call.
        NewTabSalesLivingDetailModel instance = new NewTabSalesLivingDetailModel(repositoryManagerProvider.get());
        NewTabSalesLivingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabSalesLivingDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabSalesLivingDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesLivingDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses only the constructor. The returned model keeps null mGson and mApplication unless
     * something injects them afterwards.
     */
    public static NewTabSalesLivingDetailModel newNewTabSalesLivingDetailModel(IRepositoryManager repositoryManager) {
        return new NewTabSalesLivingDetailModel(repositoryManager);
    }
}
