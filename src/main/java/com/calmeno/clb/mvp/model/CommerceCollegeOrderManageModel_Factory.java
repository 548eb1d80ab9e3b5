/*
 * Builds CommerceCollegeOrderManageModel objects from three providers. The providers are stored
 * unresolved, and each get call pulls one value from each of them and passes the three values to
 * the model constructor. Because of this, every get call can yield a new model unless the
 * component wraps the factory in a scoping provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creation for CommerceCollegeOrderManageModel.
 */
public final class CommerceCollegeOrderManageModel_Factory implements Factory<CommerceCollegeOrderManageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CommerceCollegeOrderManageModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommerceCollegeOrderManageModel get() {
        // The argument order matches the model constructor, which is repository manager, Gson,
        // then Application.
        return new CommerceCollegeOrderManageModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static wrapper around the constructor; it stores the providers and does not call them.
     */
    public static CommerceCollegeOrderManageModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new CommerceCollegeOrderManageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
