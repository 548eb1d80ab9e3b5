/*
 * Creates ElemeOrderCancelModel objects for Dagger: the repository manager goes to the
 * constructor, and Gson and Application are set afterwards through
 * ElemeOrderCancelModel_MembersInjector. Every get() call builds a new model and fetches fresh
 * values from all three providers; the factory caches nothing.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderCancelModel_Factory implements Factory<ElemeOrderCancelModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderCancelModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ElemeOrderCancelModel get() {
        // Construction comes first and field injection second, so the constructor must not rely on
        // mGson or mApplication.
        ElemeOrderCancelModel instance = new ElemeOrderCancelModel(repositoryManagerProvider.get());
        ElemeOrderCancelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ElemeOrderCancelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same three
     * providers.
     */
    public static ElemeOrderCancelModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ElemeOrderCancelModel_Factory(repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Builds a model without field injection, so both injected fields remain null until something
     * sets them.
     */
    public static ElemeOrderCancelModel newElemeOrderCancelModel(
            IRepositoryManager repositoryManager) {
        return new ElemeOrderCancelModel(repositoryManager);
    }
}
