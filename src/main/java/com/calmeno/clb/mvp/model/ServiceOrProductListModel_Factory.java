/*
 * Dagger factory that builds a ServiceOrProductListModel on demand. It keeps the three providers
 * it is constructed with, and each get call takes a current value from every provider and passes
 * them to the model constructor in repository, Gson, Application order.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrProductListModel_Factory
        implements Factory<ServiceOrProductListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Application> mApplicationProvider;

    public ServiceOrProductListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ServiceOrProductListModel get() {
        // Providers are queried on every call. Whether each model receives the same repository,
        // Gson or Application instance therefore depends on how those providers are scoped, not on
        // this factory.
        return new ServiceOrProductListModel(repositoryManagerProvider.get(), mGsonProvider.get(),
                mApplicationProvider.get());
    }

    public static ServiceOrProductListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ServiceOrProductListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

}
