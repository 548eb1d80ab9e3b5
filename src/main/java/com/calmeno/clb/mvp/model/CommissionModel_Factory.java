/*
 * Builds CommissionModel objects for Dagger from three providers kept unresolved until get. Each
 * get call asks every provider for a value and hands the three values to the model constructor.
 * Any sharing of one instance depends on the wrapping done by the component.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creation for CommissionModel.
 */
public final class CommissionModel_Factory implements Factory<CommissionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CommissionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommissionModel get() {
        // The arguments follow the constructor's order, which is repository manager, Gson, then
        // Application.
        return new CommissionModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static wrapper that only stores the providers.
     */
    public static CommissionModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new CommissionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
