/*
 * Gives Dagger the DeclineCarRecord View by calling the module's provideDeclineCarRecordView on
 * every get(), which returns the view passed to the module's constructor. The static proxy does
 * the same for a module passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeclineCarRecordModule_ProvideDeclineCarRecordViewFactory
    implements Factory<DeclineCarRecordContract.View> {
  private final DeclineCarRecordModule module;

  public DeclineCarRecordModule_ProvideDeclineCarRecordViewFactory(DeclineCarRecordModule module) {
    this.module = module;
  }

  @Override
  public DeclineCarRecordContract.View get() {
    // Since the module only hands back its constructor argument, this throws exactly when that
    // module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideDeclineCarRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeclineCarRecordModule_ProvideDeclineCarRecordViewFactory create(
      DeclineCarRecordModule module) {
    return new DeclineCarRecordModule_ProvideDeclineCarRecordViewFactory(module);
  }

  public static DeclineCarRecordContract.View proxyProvideDeclineCarRecordView(
      DeclineCarRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeclineCarRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
