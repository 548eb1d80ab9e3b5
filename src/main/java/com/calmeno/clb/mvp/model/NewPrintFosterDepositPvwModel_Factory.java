/*
 * Builds NewPrintFosterDepositPvwModel instances. get() calls the constructor with a repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static methods, and returns the model. create wraps the three providers in a factory.
 * newNewPrintFosterDepositPvwModel builds a model with only the repository manager set, leaving
 * both fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintFosterDepositPvwModel_Factory implements Factory<NewPrintFosterDepositPvwModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterDepositPvwModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPrintFosterDepositPvwModel get() {
        // The constructor runs before either field is set, so mGson and mApplication read as null
        // inside it.
        NewPrintFosterDepositPvwModel instance =
                new NewPrintFosterDepositPvwModel(repositoryManagerProvider.get());
        // Each get() asks every provider again, so models share a Gson or Application only if the
        // provider returns the same object.
        NewPrintFosterDepositPvwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPrintFosterDepositPvwModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPrintFosterDepositPvwModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewPrintFosterDepositPvwModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Callers that need mGson or mApplication must set them afterwards, for example through the
     * members injector's static methods.
     */
    public static NewPrintFosterDepositPvwModel newNewPrintFosterDepositPvwModel(
            IRepositoryManager repositoryManager) {
        return new NewPrintFosterDepositPvwModel(repositoryManager);
    }
}
