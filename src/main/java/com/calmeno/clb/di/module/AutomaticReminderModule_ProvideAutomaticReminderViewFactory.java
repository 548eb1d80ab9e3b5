/*
 * Supplies AutomaticReminderContract.View by delegating each get() to
 * AutomaticReminderModule.provideAutomaticReminderView, which returns the view the module was
 * built with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AutomaticReminderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link AutomaticReminderModule_ProvideAutomaticReminderViewFactory}.
 */
public final class AutomaticReminderModule_ProvideAutomaticReminderViewFactory implements Factory<AutomaticReminderContract.View> {
  private final AutomaticReminderModule module;

  public AutomaticReminderModule_ProvideAutomaticReminderViewFactory(
      AutomaticReminderModule module) {
    this.module = module;
  }

  @Override
  public AutomaticReminderContract.View get() {
    // The module stores its constructor argument without checking it, so a module built with a
    // null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideAutomaticReminderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AutomaticReminderModule_ProvideAutomaticReminderViewFactory create(
      AutomaticReminderModule module) {
    return new AutomaticReminderModule_ProvideAutomaticReminderViewFactory(module);
  }

  /**
   * Static form for callers holding a module instance; it does the same lookup and the same null
   * check as get().
   */
  public static AutomaticReminderContract.View proxyProvideAutomaticReminderView(
      AutomaticReminderModule instance) {
    return Preconditions.checkNotNull(instance.provideAutomaticReminderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
