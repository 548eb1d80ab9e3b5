/*
 * Passes on the SMSSendRecordContract.View from an SMSSendRecordModule, calling
 * provideSMSSendRecordView on every get. The instance path and the static proxy share one rule: a
 * null view throws NullPointerException with the fixed message instead of being returned.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSSendRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSSendRecordModule_ProvideSMSSendRecordViewFactory implements Factory<SMSSendRecordContract.View> {
  private final SMSSendRecordModule module;

  public SMSSendRecordModule_ProvideSMSSendRecordViewFactory(SMSSendRecordModule module) {
    this.module = module;
  }

  @Override
  public SMSSendRecordContract.View get() {
    return Preconditions.checkNotNull(module.provideSMSSendRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor, offered as a static entry point.
   */
  public static SMSSendRecordModule_ProvideSMSSendRecordViewFactory create(SMSSendRecordModule module) {
    return new SMSSendRecordModule_ProvideSMSSendRecordViewFactory(module);
  }

  public static SMSSendRecordContract.View proxyProvideSMSSendRecordView(SMSSendRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideSMSSendRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
