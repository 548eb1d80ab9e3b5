package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewPrintFosterConsumeModel instances. get() calls the constructor with a repository
 * manager from its provider, then sets Gson and Application through the members injector's static
 * methods, and returns the model. create bundles the three providers into a factory.
 * newNewPrintFosterConsumeModel builds a model with only the repository manager set.
 */
public final class NewPrintFosterConsumeModel_Factory implements Factory<NewPrintFosterConsumeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintFosterConsumeModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPrintFosterConsumeModel get() {
        // The repository manager must be ready before the model is built, because both fetch
        // methods call mRepositoryManager for UserService.
        NewPrintFosterConsumeModel instance =
                new NewPrintFosterConsumeModel(repositoryManagerProvider.get());
        // Field injection happens after construction, so the constructor would see both fields as
        // null.
        NewPrintFosterConsumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPrintFosterConsumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPrintFosterConsumeModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewPrintFosterConsumeModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The two fields stay null here, which the fetch methods tolerate because they never read
     * them.
     */
    public static NewPrintFosterConsumeModel newNewPrintFosterConsumeModel(
            IRepositoryManager repositoryManager) {
        return new NewPrintFosterConsumeModel(repositoryManager);
    }
}
