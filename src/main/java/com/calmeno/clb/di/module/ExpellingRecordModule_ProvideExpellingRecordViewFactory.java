/*
 * Supplies to Dagger the ExpellingRecordContract.View stored in an ExpellingRecordModule. Each get
 * calls provideExpellingRecordView, which returns the view given to the module's constructor. A
 * null there turns into a NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ExpellingRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ExpellingRecordContract.View}.
 *
 */
public final class ExpellingRecordModule_ProvideExpellingRecordViewFactory implements Factory<ExpellingRecordContract.View> {
  private final ExpellingRecordModule module;

  public ExpellingRecordModule_ProvideExpellingRecordViewFactory(ExpellingRecordModule module) {
    this.module = module;
  }

  @Override
  public ExpellingRecordContract.View get() {
    // No caching happens here; any reuse of the view comes from the module's activity scope in the
    // component.
    return Preconditions.checkNotNull(
        module.provideExpellingRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpellingRecordModule_ProvideExpellingRecordViewFactory create(
      ExpellingRecordModule module) {
    return new ExpellingRecordModule_ProvideExpellingRecordViewFactory(module);
  }

  /**
   * Null-checked access for callers that hold a module but no factory.
   */
  public static ExpellingRecordContract.View proxyProvideExpellingRecordView(
      ExpellingRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExpellingRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
