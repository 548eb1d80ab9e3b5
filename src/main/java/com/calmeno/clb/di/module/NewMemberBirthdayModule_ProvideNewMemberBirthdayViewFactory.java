/*
 * Supplies NewMemberBirthdayContract.View by calling the stored module's
 * provideNewMemberBirthdayView on each get(). Only the module is needed, so create() takes just
 * that. get() and the static proxy both throw NullPointerException if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberBirthdayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMemberBirthdayModule_ProvideNewMemberBirthdayViewFactory
    implements Factory<NewMemberBirthdayContract.View> {
  private final NewMemberBirthdayModule module;

  public NewMemberBirthdayModule_ProvideNewMemberBirthdayViewFactory(
      NewMemberBirthdayModule module) {
    this.module = module;
  }

  @Override
  public NewMemberBirthdayContract.View get() {
    // Each call goes back to the module with no caching, so reuse of one view instance is the
    // module's concern.
    return Preconditions.checkNotNull(
        module.provideNewMemberBirthdayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewMemberBirthdayModule_ProvideNewMemberBirthdayViewFactory create(
      NewMemberBirthdayModule module) {
    return new NewMemberBirthdayModule_ProvideNewMemberBirthdayViewFactory(module);
  }

  /** Proxies {@link NewMemberBirthdayModule#provideNewMemberBirthdayView()}. */
  public static NewMemberBirthdayContract.View proxyProvideNewMemberBirthdayView(
      NewMemberBirthdayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewMemberBirthdayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
