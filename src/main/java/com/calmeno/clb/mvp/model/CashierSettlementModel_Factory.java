/*
 * Builds CashierSettlementModel for Dagger. It reads a repository manager, Gson and Application
 * from its three providers and passes them to the constructor. create is the static way to wrap
 * the providers. Each get asks every provider again and builds a new model, so any sharing comes
 * from the providers or the component scope.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashierSettlementModel_Factory
    implements Factory<CashierSettlementModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CashierSettlementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Providers are read in the same order as the constructor's parameters.
     */
    @Override
    public CashierSettlementModel get()
    {
        return new CashierSettlementModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get());
    }

    public static CashierSettlementModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider)
    {
        return new CashierSettlementModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
