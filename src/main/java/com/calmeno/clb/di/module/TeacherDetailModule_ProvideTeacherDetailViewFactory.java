/*
 * Exposes the view held by TeacherDetailModule as a Dagger Factory; both get and the static proxy
 * read provideTeacherDetailView and reject a null value.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TeacherDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherDetailModule_ProvideTeacherDetailViewFactory
    implements Factory<TeacherDetailContract.View> {
  private final TeacherDetailModule module;

  public TeacherDetailModule_ProvideTeacherDetailViewFactory(TeacherDetailModule module) {
    this.module = module;
  }

  @Override
  public TeacherDetailContract.View get() {
    // With a module built as new TeacherDetailModule(null), this call throws NullPointerException
    // with the message below, because the stored view is returned unchanged.
    return Preconditions.checkNotNull(
        module.provideTeacherDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module, because the view is read from it.
   */
  public static TeacherDetailModule_ProvideTeacherDetailViewFactory create(TeacherDetailModule module) {
    return new TeacherDetailModule_ProvideTeacherDetailViewFactory(module);
  }

  /** Proxies {@link TeacherDetailModule#provideTeacherDetailView()}. */
  public static TeacherDetailContract.View proxyProvideTeacherDetailView(TeacherDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeacherDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
