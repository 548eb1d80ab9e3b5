/*
 * Exposes NewSelectSmsTemplateModule's provideNewSelectSmsTemplateView as a Dagger Factory for
 * NewSelectSmsTemplateContract.View, checking on every get() that the module does not hand back
 * null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSelectSmsTemplateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateViewFactory implements Factory<NewSelectSmsTemplateContract.View> {
  private final NewSelectSmsTemplateModule module;

  public NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateViewFactory(NewSelectSmsTemplateModule module) {
    this.module = module;
  }

  @Override
  public NewSelectSmsTemplateContract.View get() {
    // Each call asks the module again, since this class stores no view; a null view throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideNewSelectSmsTemplateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateViewFactory create(NewSelectSmsTemplateModule module) {
    return new NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateViewFactory(module);
  }

  /**
   * Static entry that applies the same module call and null check without needing a factory
   * instance.
   */
  public static NewSelectSmsTemplateContract.View proxyProvideNewSelectSmsTemplateView(NewSelectSmsTemplateModule instance) {
    return Preconditions.checkNotNull(instance.provideNewSelectSmsTemplateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
