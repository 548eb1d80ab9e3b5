/*
 * Dagger factory for SalesModel. create only stores the three providers, and each get call reads
 * all three and builds a new model from them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesModel_Factory implements Factory<SalesModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SalesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call constructs a new SalesModel, passing the provider values in constructor order:
     * repository manager, Gson, Application.
     */
    @Override
    public SalesModel get() {
        return new SalesModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SalesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SalesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
