/*
 * Supplies ElemeOrderDetailModel instances for Dagger by calling the constructor with the
 * repository manager and then setting Gson and Application through
 * ElemeOrderDetailModel_MembersInjector. The factory keeps no instance, so each get() returns a
 * new model built from values that the providers supply at that moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderDetailModel_Factory implements Factory<ElemeOrderDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ElemeOrderDetailModel get() {
        // The setters run after the constructor returns, so the fields are unset during
        // construction.
        ElemeOrderDetailModel instance = new ElemeOrderDetailModel(repositoryManagerProvider.get());
        ElemeOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ElemeOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the public constructor; it exists as a static way to build the
     * factory.
     */
    public static ElemeOrderDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ElemeOrderDetailModel_Factory(repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Constructor-only creation leaves mGson null, and getOrderDetail parses with mGson, so a
     * model made this way needs a Gson set before any reply arrives.
     */
    public static ElemeOrderDetailModel newElemeOrderDetailModel(
            IRepositoryManager repositoryManager) {
        return new ElemeOrderDetailModel(repositoryManager);
    }
}
