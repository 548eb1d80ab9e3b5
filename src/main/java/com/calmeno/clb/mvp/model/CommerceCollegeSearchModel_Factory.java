/*
 * Creates CommerceCollegeSearchModel objects from three stored providers. Nothing is resolved when
 * the factory is built. Each get call pulls one value from each provider in turn and passes the
 * three values to the model constructor, so repeated calls can produce separate models.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creation for CommerceCollegeSearchModel.
 */
public final class CommerceCollegeSearchModel_Factory implements Factory<CommerceCollegeSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CommerceCollegeSearchModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommerceCollegeSearchModel get() {
        // The provider values are passed in the constructor's order, which is repository manager,
        // Gson, then Application.
        return new CommerceCollegeSearchModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static shortcut to the constructor; it only stores the providers.
     */
    public static CommerceCollegeSearchModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new CommerceCollegeSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
