/*
 * Provides ProjectManagementContract.Model by requesting a ProjectManagementModel from the stored
 * provider on every get, passing it to ProjectManagementModule.provideProjectManagementModel, and
 * refusing a null result. The factory holds no model instance itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProjectManagementContract;
import com.calmeno.clb.mvp.model.ProjectManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectManagementModule_ProvideProjectManagementModelFactory
    implements Factory<ProjectManagementContract.Model> {
  private final ProjectManagementModule module;

  /**
   * Called lazily inside get; a provider that creates new objects yields a new model on each call.
   */
  private final Provider<ProjectManagementModel> modelProvider;

  public ProjectManagementModule_ProvideProjectManagementModelFactory(
      ProjectManagementModule module, Provider<ProjectManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectManagementContract.Model get() {
    // Order matters: the provider runs first, then the module method, then the null check.
    return Preconditions.checkNotNull(
        module.provideProjectManagementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProjectManagementModule_ProvideProjectManagementModelFactory create(
      ProjectManagementModule module, Provider<ProjectManagementModel> modelProvider) {
    return new ProjectManagementModule_ProvideProjectManagementModelFactory(module, modelProvider);
  }

  /**
   * Direct call path taking an existing model and module, with the same NullPointerException on a
   * null result.
   */
  public static ProjectManagementContract.Model proxyProvideProjectManagementModel(
      ProjectManagementModule instance, ProjectManagementModel model) {
    return Preconditions.checkNotNull(
        instance.provideProjectManagementModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
