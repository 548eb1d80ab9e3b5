/*
 * Provides ConsumeRatioModel instances to Dagger. get passes one value from each of the three
 * providers to the model's constructor, which sets every dependency the model needs; create wraps
 * the providers without building anything.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeRatioModel_Factory implements Factory<ConsumeRatioModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ConsumeRatioModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConsumeRatioModel get() {
        // Called once per request for a ConsumeRatioModel; repeated calls yield distinct models,
        // with any sharing of the Gson or Application decided by their providers.
        return new ConsumeRatioModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ConsumeRatioModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ConsumeRatioModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
