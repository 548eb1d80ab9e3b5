/*
 * Gives out the CurrentRemind view stored in a CurrentRemindModule, through get() or a static
 * proxy, with a null check either way.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CurrentRemindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentRemindModule_ProvideCurrentRemindViewFactory
    implements Factory<CurrentRemindContract.View> {
  /**
   * Source of the view, read again on every get() rather than copied at construction.
   */
  private final CurrentRemindModule module;

  public CurrentRemindModule_ProvideCurrentRemindViewFactory(CurrentRemindModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below if the module holds a null view.
   */
  @Override
  public CurrentRemindContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCurrentRemindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CurrentRemindModule_ProvideCurrentRemindViewFactory create(
      CurrentRemindModule module) {
    return new CurrentRemindModule_ProvideCurrentRemindViewFactory(module);
  }

  public static CurrentRemindContract.View proxyProvideCurrentRemindView(
      CurrentRemindModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCurrentRemindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
