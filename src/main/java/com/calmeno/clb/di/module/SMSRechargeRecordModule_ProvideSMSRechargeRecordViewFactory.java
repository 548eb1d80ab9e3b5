/*
 * Reads the SMSRechargeRecordContract.View out of an SMSRechargeRecordModule on each get, adding
 * only a null check that throws NullPointerException with a fixed message. The static proxy gives
 * the same result for a module passed in on each call, without creating a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSRechargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSRechargeRecordModule_ProvideSMSRechargeRecordViewFactory implements Factory<SMSRechargeRecordContract.View> {
  /**
   * Fixed at construction, so every get goes through this one module.
   */
  private final SMSRechargeRecordModule module;

  public SMSRechargeRecordModule_ProvideSMSRechargeRecordViewFactory(SMSRechargeRecordModule module) {
    this.module = module;
  }

  @Override
  public SMSRechargeRecordContract.View get() {
    return Preconditions.checkNotNull(module.provideSMSRechargeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSRechargeRecordModule_ProvideSMSRechargeRecordViewFactory create(SMSRechargeRecordModule module) {
    return new SMSRechargeRecordModule_ProvideSMSRechargeRecordViewFactory(module);
  }

  public static SMSRechargeRecordContract.View proxyProvideSMSRechargeRecordView(SMSRechargeRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideSMSRechargeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
