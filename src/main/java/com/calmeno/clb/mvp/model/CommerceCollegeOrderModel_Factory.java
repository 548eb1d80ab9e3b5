/*
 * Builds CommerceCollegeOrderModel objects for Dagger. It keeps three unresolved providers and, on
 * each get call, pulls one value from each and passes them to the model constructor. Any reuse of
 * a single model is handled by whatever wraps this factory, not by this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider creation for CommerceCollegeOrderModel.
 */
public final class CommerceCollegeOrderModel_Factory implements Factory<CommerceCollegeOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CommerceCollegeOrderModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommerceCollegeOrderModel get() {
        // The order must stay repository manager, Gson, then Application to match the model
        // constructor.
        return new CommerceCollegeOrderModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Wraps the constructor and stores the providers; no value is resolved here.
     */
    public static CommerceCollegeOrderModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new CommerceCollegeOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
