/*
 * Creates NewTabManageResetModel objects for Dagger. get calls the constructor with a repository
 * manager from its provider, then sets Gson and Application using the members injector's static
 * setters. Every get asks each provider for a fresh value, so any reuse depends on how those
 * providers are scoped. create wraps the three providers, and newNewTabManageResetModel calls only
 * the constructor, leaving Gson and Application null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabManageResetModel_Factory
        implements Factory<NewTabManageResetModel> {
    /**
     * Supplies the constructor argument, while the remaining providers are used for field
     * injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabManageResetModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabManageResetModel get() {
        NewTabManageResetModel instance = new NewTabManageResetModel(repositoryManagerProvider.get());
        // The two setters write into the object the constructor returned, so construction must
        // come first.
        NewTabManageResetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabManageResetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabManageResetModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabManageResetModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    public static NewTabManageResetModel newNewTabManageResetModel(IRepositoryManager repositoryManager) {
        return new NewTabManageResetModel(repositoryManager);
    }
}
