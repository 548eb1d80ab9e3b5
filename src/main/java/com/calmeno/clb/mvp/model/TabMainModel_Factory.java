/*
 * Dagger factory for TabMainModel that passes all three dependencies through the constructor, so
 * unlike the fragment models' factories it has no members-injection step. Each get() resolves the
 * providers again and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMainModel_Factory implements Factory<TabMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TabMainModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * All three providers are resolved in constructor argument order, and a new TabMainModel is
     * returned on every call.
     */
    @Override
    public TabMainModel get() {
        return new TabMainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; none of them is asked for a value until get() runs.
     */
    public static TabMainModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TabMainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
