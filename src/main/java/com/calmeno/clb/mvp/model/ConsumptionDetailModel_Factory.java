/*
 * Dagger factory for ConsumptionDetailModel that stores three providers and, on each get, calls
 * the model's constructor with a fresh value from each, so constructor injection alone fills the
 * model. create is a static shorthand for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionDetailModel_Factory implements Factory<ConsumptionDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ConsumptionDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConsumptionDetailModel get() {
        // Arguments are evaluated left to right, so the repository manager provider is queried
        // before the Gson and Application providers on each call.
        return new ConsumptionDetailModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ConsumptionDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ConsumptionDetailModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
