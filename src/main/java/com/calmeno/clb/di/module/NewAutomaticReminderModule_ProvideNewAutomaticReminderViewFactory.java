/*
 * Supplies NewAutomaticReminderContract.View by calling the module's
 * provideNewAutomaticReminderView and rejecting a null result with NullPointerException. create
 * wraps a module in a new factory, and the static proxy method makes the same checked call on a
 * given module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAutomaticReminderModule_ProvideNewAutomaticReminderViewFactory implements Factory<NewAutomaticReminderContract.View> {
  /**
   * Fixed at construction, so every get() reads the view from this one module.
   */
  private final NewAutomaticReminderModule module;

  public NewAutomaticReminderModule_ProvideNewAutomaticReminderViewFactory(NewAutomaticReminderModule module) {
    this.module = module;
  }

  @Override
  public NewAutomaticReminderContract.View get() {
    // A module constructed with a null view makes this throw rather than return null.
    return Preconditions.checkNotNull(
        module.provideNewAutomaticReminderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewAutomaticReminderModule_ProvideNewAutomaticReminderViewFactory create(
      NewAutomaticReminderModule module) {
    return new NewAutomaticReminderModule_ProvideNewAutomaticReminderViewFactory(module);
  }

  public static NewAutomaticReminderContract.View proxyProvideNewAutomaticReminderView(
      NewAutomaticReminderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewAutomaticReminderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
