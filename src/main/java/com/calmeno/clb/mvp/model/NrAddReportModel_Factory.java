/*
 * Dagger factory that builds NrAddReportModel. It calls the constructor with the repository
 * manager, then sets mGson and mApplication through the MembersInjector setters, so both fields
 * are filled before the model is returned. The providers are asked again on each get, so each call
 * creates a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NrAddReportModel_Factory implements Factory<NrAddReportModel> {

    /**
     * Supplies the only constructor argument. The other two providers feed field injection after
     * the constructor has run.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NrAddReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The order matters: the object must exist before its fields can be set, and the model is
     * returned only after both fields are filled.
     */
    @Override
    public NrAddReportModel get() {
        NrAddReportModel nrAddReportModel =
                new NrAddReportModel(repositoryManagerProvider.get());
        NrAddReportModel_MembersInjector.injectMGson(nrAddReportModel, mGsonProvider.get());
        NrAddReportModel_MembersInjector.injectMApplication(nrAddReportModel, mApplicationProvider.get());
        return nrAddReportModel;
    }

    /**
     * Static entry point that wraps the three providers without asking any of them for a value
     * yet.
     */
    public static NrAddReportModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NrAddReportModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection, so mGson and mApplication stay null until
     * injectMembers or the static setters are called.
     */
    public static NrAddReportModel newNrAddReportModel(IRepositoryManager repositoryManager) {
        return new NrAddReportModel(repositoryManager);
    }
}
