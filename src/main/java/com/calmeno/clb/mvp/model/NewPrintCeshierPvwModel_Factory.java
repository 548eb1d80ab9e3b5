/*
 * Builds NewPrintCeshierPvwModel instances. get() calls the constructor with a repository manager
 * from its provider, then sets the Gson and Application fields through the members injector's
 * static methods, and returns the model. create wraps the three providers in a factory.
 * newNewPrintCeshierPvwModel builds a model without setting the two fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPrintCeshierPvwModel_Factory implements Factory<NewPrintCeshierPvwModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public NewPrintCeshierPvwModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPrintCeshierPvwModel get() {
        // The fields are set only after the constructor returns, so the constructor or BaseModel
        // would see mGson and mApplication as null.
        NewPrintCeshierPvwModel instance =
                new NewPrintCeshierPvwModel(repositoryManagerProvider.get());
        // Each get() asks every provider again, so separate models share a Gson only if that
        // provider returns the same object.
        NewPrintCeshierPvwModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPrintCeshierPvwModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPrintCeshierPvwModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewPrintCeshierPvwModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The model returned here keeps mGson and mApplication null until they are set, for example by
     * the members injector.
     */
    public static NewPrintCeshierPvwModel newNewPrintCeshierPvwModel(
            IRepositoryManager repositoryManager) {
        return new NewPrintCeshierPvwModel(repositoryManager);
    }
}
