/*
 * Builds NewPhoneIncomeModel instances for the dependency graph from providers of the repository
 * manager, Gson and Application. Each get() constructs a new model through the one-argument
 * constructor. It then writes the Gson and Application fields through the members injector, in
 * that order. The two fields are therefore still null while the constructor runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneIncomeModel_Factory implements Factory<NewPhoneIncomeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewPhoneIncomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPhoneIncomeModel get() {
        // Every provider is asked for a value on each get(), so whether two models share a
        // repository manager depends only on the providers given to create.
        NewPhoneIncomeModel instance = newNewPhoneIncomeModel(repositoryManagerProvider.get());
        NewPhoneIncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPhoneIncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPhoneIncomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPhoneIncomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static NewPhoneIncomeModel newNewPhoneIncomeModel(IRepositoryManager repositoryManager) {
        return new NewPhoneIncomeModel(repositoryManager);
    }
}
