/*
 * Dagger factory for SalesStatisticsActivity2Model. It holds the repository manager, Gson and
 * Application providers and resolves them only when get is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesStatisticsActivity2Model_Factory implements Factory<SalesStatisticsActivity2Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SalesStatisticsActivity2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call reads all three providers and returns a newly constructed model, passing the
     * values in constructor order.
     */
    @Override
    public SalesStatisticsActivity2Model get() {
        return new SalesStatisticsActivity2Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SalesStatisticsActivity2Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SalesStatisticsActivity2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
