/*
 * Wraps an SMSModule so that its SMSContract.View can be obtained through get, and offers a static
 * proxy that does the same for a given module. Both throw NullPointerException when the module's
 * view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSModule_ProvideSMSViewFactory implements Factory<SMSContract.View> {
  private final SMSModule module;

  public SMSModule_ProvideSMSViewFactory(SMSModule module) {
    this.module = module;
  }

  @Override
  public SMSContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSMSView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSModule_ProvideSMSViewFactory create(SMSModule module) {
    return new SMSModule_ProvideSMSViewFactory(module);
  }

  public static SMSContract.View proxyProvideSMSView(SMSModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSMSView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
