/*
 * Dagger factory for SalesQueryModel. It keeps the three providers given to create and reads
 * nothing from them until get is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesQueryModel_Factory implements Factory<SalesQueryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SalesQueryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call reads the repository manager, Gson and Application providers at that moment and
     * returns a new SalesQueryModel built from them.
     */
    @Override
    public SalesQueryModel get() {
        return new SalesQueryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SalesQueryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SalesQueryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
