/*
 * Supplies the MyAccountDepositRecord contract Model. get() fetches a MyAccountDepositRecordModel
 * from modelProvider and runs it through the module's provide method. Null is refused via
 * checkNotNull, which throws a NullPointerException carrying the fixed message. create wraps the
 * constructor, and the static proxy lets a caller with a model in hand do the same
 * provide-and-check without a factory instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;
import com.calmeno.clb.mvp.model.MyAccountDepositRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MyAccountDepositRecordContract.Model}.
 */
public final class MyAccountDepositRecordModule_ProvideMyAccountDepositRecordModelFactory implements Factory<MyAccountDepositRecordContract.Model> {
  private final MyAccountDepositRecordModule module;

  private final Provider<MyAccountDepositRecordModel> modelProvider;

  public MyAccountDepositRecordModule_ProvideMyAccountDepositRecordModelFactory(
      MyAccountDepositRecordModule module, Provider<MyAccountDepositRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAccountDepositRecordContract.Model get() {
    // Order matters only in that the provider is called first; if modelProvider.get() throws, the
    // module is never reached.
    return Preconditions.checkNotNull(module.provideMyAccountDepositRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountDepositRecordModule_ProvideMyAccountDepositRecordModelFactory create(
      MyAccountDepositRecordModule module, Provider<MyAccountDepositRecordModel> modelProvider) {
    return new MyAccountDepositRecordModule_ProvideMyAccountDepositRecordModelFactory(module, modelProvider);
  }

  /**
   * Takes the module as an argument rather than using a field, so it works without building a
   * factory.
   */
  public static MyAccountDepositRecordContract.Model proxyProvideMyAccountDepositRecordModel(
      MyAccountDepositRecordModule instance, MyAccountDepositRecordModel model) {
    return Preconditions.checkNotNull(instance.provideMyAccountDepositRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
