/*
 * Supplies the SMSRecordContract.View held by an SMSRecordModule, calling the module afresh on
 * every get. Neither get nor the static proxy lets null through: each throws NullPointerException
 * with the fixed message, so a missing view is reported where it is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSRecordModule_ProvideSMSRecordViewFactory implements Factory<SMSRecordContract.View> {
  private final SMSRecordModule module;

  public SMSRecordModule_ProvideSMSRecordViewFactory(SMSRecordModule module) {
    this.module = module;
  }

  @Override
  public SMSRecordContract.View get() {
    return Preconditions.checkNotNull(module.provideSMSRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSRecordModule_ProvideSMSRecordViewFactory create(SMSRecordModule module) {
    return new SMSRecordModule_ProvideSMSRecordViewFactory(module);
  }

  public static SMSRecordContract.View proxyProvideSMSRecordView(SMSRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideSMSRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
