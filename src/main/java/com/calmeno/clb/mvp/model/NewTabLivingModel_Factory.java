/*
 * Produces NewTabLivingModel objects for Dagger. get constructs the model with the repository
 * manager from its provider, then injects Gson and Application through the members injector's
 * static setters. Each get queries every provider again, so instance sharing is decided by the
 * providers' scoping. create only stores the providers, while newNewTabLivingModel skips field
 * injection and returns a model whose two injected fields are null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabLivingModel_Factory
        implements Factory<NewTabLivingModel> {
    /**
     * Feeds the constructor; the other two providers serve field injection only.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabLivingModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabLivingModel get() {
        NewTabLivingModel instance = new NewTabLivingModel(repositoryManagerProvider.get());
        // Injection must follow construction because the setters write into the object just
        // created.
        NewTabLivingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabLivingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabLivingModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabLivingModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    public static NewTabLivingModel newNewTabLivingModel(IRepositoryManager repositoryManager) {
        return new NewTabLivingModel(repositoryManager);
    }
}
