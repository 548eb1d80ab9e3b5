/*
 * Turns TeacherDetailModule's model method into a Dagger Factory: each get obtains a
 * TeacherDetailModel from modelProvider, runs it through provideTeacherDetailModel and fails fast
 * on null, and the static proxy applies the same steps to a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.TeacherDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDetailModule_ProvideTeacherDetailModelFactory
    implements Factory<TeacherDetailContract.Model> {
  private final TeacherDetailModule module;

  /**
   * Read inside get rather than in the constructor, so nothing is requested from this provider
   * until get runs.
   */
  private final Provider<TeacherDetailModel> modelProvider;

  public TeacherDetailModule_ProvideTeacherDetailModelFactory(
      TeacherDetailModule module, Provider<TeacherDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherDetailContract.Model get() {
    // The module returns its argument unchanged, so this check fires only when the provider yields
    // null.
    return Preconditions.checkNotNull(
        module.provideTeacherDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherDetailModule_ProvideTeacherDetailModelFactory create(
      TeacherDetailModule module, Provider<TeacherDetailModel> modelProvider) {
    return new TeacherDetailModule_ProvideTeacherDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link TeacherDetailModule#provideTeacherDetailModel(TeacherDetailModel)}. */
  public static TeacherDetailContract.Model proxyProvideTeacherDetailModel(
      TeacherDetailModule instance, TeacherDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideTeacherDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
