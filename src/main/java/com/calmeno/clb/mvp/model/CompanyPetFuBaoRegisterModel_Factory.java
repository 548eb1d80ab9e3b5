/*
 * Supplies CompanyPetFuBaoRegisterModel instances to Dagger by passing all three dependencies to
 * the model's constructor, so unlike CommodityInventoryModel_Factory no separate field-injection
 * step follows. create only wraps the given providers in a new factory and builds nothing yet.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPetFuBaoRegisterModel_Factory
        implements Factory<CompanyPetFuBaoRegisterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CompanyPetFuBaoRegisterModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CompanyPetFuBaoRegisterModel get() {
        // Every get builds a fresh model; Java evaluates the arguments left to right, so the
        // providers are queried in the order repository manager, Gson, Application.
        return new CompanyPetFuBaoRegisterModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static CompanyPetFuBaoRegisterModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CompanyPetFuBaoRegisterModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
