/*
 * Builds CommerceCollegeOrderDetailModel objects for Dagger from three providers. The constructor
 * and create only store the providers, and nothing is resolved until get, which asks each provider
 * for a fresh value on every call. Whether the same model comes back twice depends on how the
 * component wraps this factory, not on this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creation for CommerceCollegeOrderDetailModel.
 */
public final class CommerceCollegeOrderDetailModel_Factory implements Factory<CommerceCollegeOrderDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CommerceCollegeOrderDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommerceCollegeOrderDetailModel get() {
        // The provider values must be passed in the model constructor's order, which is repository
        // manager, Gson, then Application.
        return new CommerceCollegeOrderDetailModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor and resolves no provider.
     */
    public static CommerceCollegeOrderDetailModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new CommerceCollegeOrderDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
