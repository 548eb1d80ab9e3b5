/*
 * Builds AddressListModel through its three-argument constructor. It takes the repository manager,
 * Gson and Application each from its own provider on every get() call. Because everything goes
 * through the constructor, no separate field injection step is needed after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AddressListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddressListModel get() {
        // The provider values are fetched in the same order as the constructor parameters, and the
        // constructor stores them straight into the model's fields.
        return new AddressListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AddressListModel_Factory create(Provider<IRepositoryManager> repositoryManager, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddressListModel_Factory(repositoryManager, gsonProvider, applicationProvider);
    }
}
