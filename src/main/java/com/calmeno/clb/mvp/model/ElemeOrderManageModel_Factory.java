/*
 * Builds ElemeOrderManageModel instances for Dagger. Each get() constructs a new model with the
 * repository manager and then sets Gson and Application through
 * ElemeOrderManageModel_MembersInjector, asking all three providers for values on every call. The
 * factory stores only the providers, never a model, so repeated calls give distinct objects.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderManageModel_Factory implements Factory<ElemeOrderManageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderManageModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ElemeOrderManageModel get() {
        // Setters run after the constructor, so the constructor sees the fields unset.
        ElemeOrderManageModel instance = new ElemeOrderManageModel(repositoryManagerProvider.get());
        ElemeOrderManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ElemeOrderManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the constructor; it adds no checks or caching.
     */
    public static ElemeOrderManageModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ElemeOrderManageModel_Factory(repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Builds the model with the repository manager alone; mGson and mApplication stay null unless
     * set afterwards.
     */
    public static ElemeOrderManageModel newElemeOrderManageModel(
            IRepositoryManager repositoryManager) {
        return new ElemeOrderManageModel(repositoryManager);
    }
}
