/*
 * Answers Dagger's requests for AddMessageContract.View with the view stored in an
 * AddMessageModule, and rejects a null view on every call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMessageModule_ProvideAddMessageViewFactory
    implements Factory<AddMessageContract.View> {
  private final AddMessageModule module;

  public AddMessageModule_ProvideAddMessageViewFactory(AddMessageModule module) {
    this.module = module;
  }

  @Override
  public AddMessageContract.View get() {
    // provideAddMessageView() returns the constructor argument as is, so a null view passed to the
    // module becomes a NullPointerException with this message at injection.
    return Preconditions.checkNotNull(
        module.provideAddMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddMessageModule_ProvideAddMessageViewFactory create(AddMessageModule module) {
    return new AddMessageModule_ProvideAddMessageViewFactory(module);
  }

  /** Proxies {@link AddMessageModule#provideAddMessageView()}. */
  public static AddMessageContract.View proxyProvideAddMessageView(AddMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
