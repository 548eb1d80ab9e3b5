/*
 * Builds ConsumePeriodModel instances for Dagger, handing the repository manager, Gson and
 * Application straight to the model's constructor, so the returned model is complete with no later
 * field injection. create just stores the three providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumePeriodModel_Factory implements Factory<ConsumePeriodModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ConsumePeriodModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConsumePeriodModel get() {
        // No instance is cached: each get constructs a new model and pulls one value from every
        // provider.
        return new ConsumePeriodModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ConsumePeriodModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ConsumePeriodModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
