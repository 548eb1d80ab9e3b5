package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewPrintFosterDepositModel instances. get() calls the constructor with a repository
 * manager from its provider, then sets Gson and Application through the members injector's static
 * methods, and returns the model. create bundles the three providers into a factory.
 * newNewPrintFosterDepositModel builds a model with only the repository manager set.
 */
public final class NewPrintFosterDepositModel_Factory implements Factory<NewPrintFosterDepositModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterDepositModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPrintFosterDepositModel get() {
        // The repository manager passed here is the one both fetch methods later use to get
        // UserService, so it must be available when the model is built.
        NewPrintFosterDepositModel instance =
                new NewPrintFosterDepositModel(repositoryManagerProvider.get());
        // The fields are set only after the constructor has returned, so the constructor sees them
        // as null.
        NewPrintFosterDepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPrintFosterDepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPrintFosterDepositModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewPrintFosterDepositModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The two fields stay null in the model returned here; the fetch methods do not read them.
     */
    public static NewPrintFosterDepositModel newNewPrintFosterDepositModel(
            IRepositoryManager repositoryManager) {
        return new NewPrintFosterDepositModel(repositoryManager);
    }
}
