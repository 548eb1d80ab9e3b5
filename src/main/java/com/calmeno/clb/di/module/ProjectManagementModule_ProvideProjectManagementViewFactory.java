/*
 * Delivers the ProjectManagementContract.View kept by a ProjectManagementModule, checking on each
 * request that it is not null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProjectManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectManagementModule_ProvideProjectManagementViewFactory
    implements Factory<ProjectManagementContract.View> {
  private final ProjectManagementModule module;

  public ProjectManagementModule_ProvideProjectManagementViewFactory(
      ProjectManagementModule module) {
    this.module = module;
  }

  @Override
  public ProjectManagementContract.View get() {
    // A null view fails here with the message naming the non-@Nullable @Provides rule, not later
    // at a use site.
    return Preconditions.checkNotNull(
        module.provideProjectManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProjectManagementModule_ProvideProjectManagementViewFactory create(
      ProjectManagementModule module) {
    return new ProjectManagementModule_ProvideProjectManagementViewFactory(module);
  }

  /**
   * Does the same lookup as get without needing a factory, taking the module as its argument.
   */
  public static ProjectManagementContract.View proxyProvideProjectManagementView(
      ProjectManagementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProjectManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
