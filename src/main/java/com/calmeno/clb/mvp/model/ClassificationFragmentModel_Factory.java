/*
 * Dagger factory that builds ClassificationFragmentModel entirely through its constructor, passing
 * the repository manager, Gson and Application taken from the three providers. No members injector
 * is involved, because the model receives both of its dependencies as constructor arguments.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassificationFragmentModel_Factory implements Factory<ClassificationFragmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassificationFragmentModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClassificationFragmentModel get() {
        // Each call asks every provider for a value and returns a new model instance.
        return new ClassificationFragmentModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only stores the providers; nothing is requested from them until get runs.
     */
    public static ClassificationFragmentModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ClassificationFragmentModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
