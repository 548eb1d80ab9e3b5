/*
 * Dagger factory for NrReportDetailsModel. It calls the constructor with the repository manager,
 * then sets mGson and mApplication through the MembersInjector setters before returning the model.
 * The providers are asked again on each get, so each call returns a separate model with both
 * fields filled.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NrReportDetailsModel_Factory implements Factory<NrReportDetailsModel> {

    /**
     * Feeds the constructor only. The two providers below feed the fields set after construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NrReportDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> mGsonProvider,
                                        Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The constructor runs first, because the setters need an existing instance. The model is
     * returned only after both fields are filled.
     */
    @Override
    public NrReportDetailsModel get() {
        NrReportDetailsModel nrReportDetailsModel =
                new NrReportDetailsModel(repositoryManagerProvider.get());
        NrReportDetailsModel_MembersInjector.injectMGson(nrReportDetailsModel, mGsonProvider.get());
        NrReportDetailsModel_MembersInjector.injectMApplication(nrReportDetailsModel, mApplicationProvider.get());
        return nrReportDetailsModel;
    }

    /**
     * Static entry point that stores the providers without asking any of them for a value until
     * get is called.
     */
    public static NrReportDetailsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NrReportDetailsModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection, so mGson stays null. Any response mapping would
     * then fail until the fields are set through injectMembers or the setters.
     */
    public static NrReportDetailsModel newNrReportDetailsModel(IRepositoryManager repositoryManager) {
        return new NrReportDetailsModel(repositoryManager);
    }
}
