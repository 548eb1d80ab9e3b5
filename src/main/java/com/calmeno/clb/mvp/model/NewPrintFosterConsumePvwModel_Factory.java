/*
 * Builds NewPrintFosterConsumePvwModel instances. get() calls the constructor with a repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static methods, and returns the model. create wraps the three providers in a factory.
 * newNewPrintFosterConsumePvwModel builds a model with only the repository manager set, leaving
 * both fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintFosterConsumePvwModel_Factory implements Factory<NewPrintFosterConsumePvwModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterConsumePvwModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPrintFosterConsumePvwModel get() {
        // The constructor runs before any field is set, so mGson and mApplication are null while
        // it runs.
        NewPrintFosterConsumePvwModel instance =
                new NewPrintFosterConsumePvwModel(repositoryManagerProvider.get());
        // Every get() asks each provider again, so models share a Gson or Application only if the
        // provider returns the same object.
        NewPrintFosterConsumePvwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPrintFosterConsumePvwModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPrintFosterConsumePvwModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewPrintFosterConsumePvwModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Callers that need mGson or mApplication must set them afterwards, for example through the
     * members injector.
     */
    public static NewPrintFosterConsumePvwModel newNewPrintFosterConsumePvwModel(
            IRepositoryManager repositoryManager) {
        return new NewPrintFosterConsumePvwModel(repositoryManager);
    }
}
