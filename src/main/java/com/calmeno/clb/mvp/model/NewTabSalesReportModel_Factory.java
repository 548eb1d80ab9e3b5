/*
 * Supplies NewTabSalesReportModel instances to Dagger. get() constructs a new model with the
 * repository manager, sets Gson and Application through the static helpers of
 * NewTabSalesReportModel_MembersInjector, and returns it, creating a separate object on every
 * call. create only wraps the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesReportModel_Factory implements Factory<NewTabSalesReportModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabSalesReportModel get() {
        // The model must be constructed before its fields can be injected. Each provider is read
        // once per get().
        NewTabSalesReportModel instance = new NewTabSalesReportModel(repositoryManagerProvider.get());
        NewTabSalesReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabSalesReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabSalesReportModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds through the constructor only, so the returned model keeps null mGson and mApplication
     * unless injected afterwards.
     */
    public static NewTabSalesReportModel newNewTabSalesReportModel(IRepositoryManager repositoryManager) {
        return new NewTabSalesReportModel(repositoryManager);
    }
}
