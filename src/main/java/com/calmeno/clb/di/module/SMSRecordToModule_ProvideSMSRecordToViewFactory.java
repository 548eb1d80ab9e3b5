/*
 * Delivers the SMSRecordToContract.View that an SMSRecordToModule returns, either through get on
 * an instance or through the static proxy with a module argument. Either way a null view stops
 * with NullPointerException carrying the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSRecordToContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSRecordToModule_ProvideSMSRecordToViewFactory implements Factory<SMSRecordToContract.View> {
  /**
   * This is the factory's only state; it is set once and used by each get.
   */
  private final SMSRecordToModule module;

  public SMSRecordToModule_ProvideSMSRecordToViewFactory(SMSRecordToModule module) {
    this.module = module;
  }

  @Override
  public SMSRecordToContract.View get() {
    return Preconditions.checkNotNull(module.provideSMSRecordToView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSRecordToModule_ProvideSMSRecordToViewFactory create(SMSRecordToModule module) {
    return new SMSRecordToModule_ProvideSMSRecordToViewFactory(module);
  }

  public static SMSRecordToContract.View proxyProvideSMSRecordToView(SMSRecordToModule instance) {
    return Preconditions.checkNotNull(instance.provideSMSRecordToView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
