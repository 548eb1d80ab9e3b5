package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SalesReportModel, which builds the model in two steps. It first calls the
 * constructor with the repository manager, then sets the Gson and Application fields through the
 * members injector's static setters.
 */
public final class SalesReportModel_Factory implements Factory<SalesReportModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SalesReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SalesReportModel get() {
        // Construction has to come first, because the field setters need an existing instance; the
        // fields are assigned only after the constructor has returned.
        SalesReportModel instance = new SalesReportModel(repositoryManagerProvider.get());
        SalesReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SalesReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SalesReportModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SalesReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose Gson and Application fields have not been set, so whoever calls this
     * must inject them separately.
     */
    public static SalesReportModel newSalesReportModel(IRepositoryManager repositoryManager) {
        return new SalesReportModel(repositoryManager);
    }
}
