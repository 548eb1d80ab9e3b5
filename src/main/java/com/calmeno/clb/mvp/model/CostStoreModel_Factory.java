/*
 * Supplies CostStoreModel instances to Dagger: get constructs the model from one value of each
 * stored provider, and create wraps three providers in a new factory. All dependencies go through
 * the constructor, so the model is ready once get returns.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostStoreModel_Factory implements Factory<CostStoreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CostStoreModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CostStoreModel get() {
        // Each call produces a separate CostStoreModel; the providers are queried on every call,
        // not when the factory is created.
        return new CostStoreModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static CostStoreModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CostStoreModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
