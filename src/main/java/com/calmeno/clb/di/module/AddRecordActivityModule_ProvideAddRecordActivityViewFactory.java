/*
 * Answers requests for AddRecordActivityContract.View with the view held by an
 * AddRecordActivityModule, and throws instead of injecting null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddRecordActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRecordActivityModule_ProvideAddRecordActivityViewFactory
    implements Factory<AddRecordActivityContract.View> {
  private final AddRecordActivityModule module;

  public AddRecordActivityModule_ProvideAddRecordActivityViewFactory(
      AddRecordActivityModule module) {
    this.module = module;
  }

  @Override
  public AddRecordActivityContract.View get() {
    // Because provideAddRecordActivityView() returns the constructor argument unchanged, a module
    // built with a null view fails here with a NullPointerException carrying the message below, on
    // the first injection of the view.
    return Preconditions.checkNotNull(
        module.provideAddRecordActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddRecordActivityModule_ProvideAddRecordActivityViewFactory create(AddRecordActivityModule module) {
    return new AddRecordActivityModule_ProvideAddRecordActivityViewFactory(module);
  }

  /** Proxies {@link AddRecordActivityModule#provideAddRecordActivityView()}. */
  public static AddRecordActivityContract.View proxyProvideAddRecordActivityView(
      AddRecordActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddRecordActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
