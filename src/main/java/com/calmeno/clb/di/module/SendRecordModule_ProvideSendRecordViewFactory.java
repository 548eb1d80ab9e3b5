/*
 * Supplies the send-record View by calling the module's provider method on every get and refusing
 * null. The static create wraps a module; the proxy makes the same checked call on a module
 * without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SendRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendRecordModule_ProvideSendRecordViewFactory
    implements Factory<SendRecordContract.View> {
  private final SendRecordModule module;

  public SendRecordModule_ProvideSendRecordViewFactory(SendRecordModule module) {
    this.module = module;
  }

  @Override
  public SendRecordContract.View get() {
    // The module returns its stored field, so repeated calls give the same view, or fail every
    // time with a NullPointerException if it was null.
    return Preconditions.checkNotNull(
        module.provideSendRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendRecordModule_ProvideSendRecordViewFactory create(SendRecordModule module) {
    return new SendRecordModule_ProvideSendRecordViewFactory(module);
  }

  public static SendRecordContract.View proxyProvideSendRecordView(SendRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSendRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
