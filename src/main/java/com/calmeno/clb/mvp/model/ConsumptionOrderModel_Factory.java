/*
 * Creates ConsumptionOrderModel objects for Dagger by passing the repository manager, Gson and
 * Application from their providers into the model's constructor; there is no member-injection
 * step. create builds the factory from the three providers without touching them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionOrderModel_Factory implements Factory<ConsumptionOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ConsumptionOrderModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConsumptionOrderModel get() {
        // A new ConsumptionOrderModel results from every get, since this factory keeps no
        // reference to models it has produced.
        return new ConsumptionOrderModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ConsumptionOrderModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ConsumptionOrderModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
