/*
 * Supplies AutomaticReminderModel to Dagger. It takes the repository manager, Gson and Application
 * from three providers and passes them straight into the model's constructor. Every call to get()
 * builds a new model, so any sharing comes from the activity scope around it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomaticReminderModel_Factory implements Factory<AutomaticReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public AutomaticReminderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  /**
   * Each get() builds a new model and reads every provider once.
   */
  public AutomaticReminderModel get() {
    return new AutomaticReminderModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
  }
  
  /**
   * Static entry point that wraps the three providers in a new factory without calling any of them
   * yet.
   */
  public static AutomaticReminderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AutomaticReminderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
