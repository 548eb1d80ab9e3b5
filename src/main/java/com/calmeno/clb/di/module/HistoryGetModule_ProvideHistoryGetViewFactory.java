/*
 * Supplies HistoryGetContract.View to Dagger by calling provideHistoryGetView on a held
 * HistoryGetModule. Both the instance get method and the static proxy reject a null result with a
 * NullPointerException carrying the message shown.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HistoryGetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class HistoryGetModule_ProvideHistoryGetViewFactory
    implements Factory<HistoryGetContract.View> {
  private final HistoryGetModule module;

  public HistoryGetModule_ProvideHistoryGetViewFactory(HistoryGetModule module) {
    this.module = module;
  }

  @Override
  public HistoryGetContract.View get() {
    // The module is asked again on every get; this factory keeps no copy, so any reuse of one view
    // depends on scoping applied around it.
    return Preconditions.checkNotNull(module.provideHistoryGetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryGetModule_ProvideHistoryGetViewFactory create(HistoryGetModule module) {
    return new HistoryGetModule_ProvideHistoryGetViewFactory(module);
  }

  /**
   * Same null-checked call as get, for callers that already hold a module instance and need no
   * factory object.
   */
  public static HistoryGetContract.View proxyProvideHistoryGetView(HistoryGetModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryGetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
