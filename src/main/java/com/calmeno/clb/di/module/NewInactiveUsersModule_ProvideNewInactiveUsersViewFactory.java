/*
 * Supplies NewInactiveUsersContract.View to the Dagger graph by asking the stored module for it
 * each time get() is called. The view needs no other dependency. get() and the static proxy both
 * throw NullPointerException if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInactiveUsersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewInactiveUsersModule_ProvideNewInactiveUsersViewFactory
    implements Factory<NewInactiveUsersContract.View> {
  private final NewInactiveUsersModule module;

  public NewInactiveUsersModule_ProvideNewInactiveUsersViewFactory(
      NewInactiveUsersModule module) {
    this.module = module;
  }

  @Override
  public NewInactiveUsersContract.View get() {
    // Each call reaches provideNewInactiveUsersView again, so any reuse of one view instance rests
    // on the module, not on this factory.
    return Preconditions.checkNotNull(
        module.provideNewInactiveUsersView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewInactiveUsersModule_ProvideNewInactiveUsersViewFactory create(
      NewInactiveUsersModule module) {
    return new NewInactiveUsersModule_ProvideNewInactiveUsersViewFactory(module);
  }

  /** Proxies {@link NewInactiveUsersModule#provideNewInactiveUsersView()}. */
  public static NewInactiveUsersContract.View proxyProvideNewInactiveUsersView(
      NewInactiveUsersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewInactiveUsersView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
