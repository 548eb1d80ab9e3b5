/*
 * Supplies BookingManageContract.Model to a Dagger component by fetching a BookingManageModel from
 * its provider on each get(). It routes that model through the module's provide method and fails
 * with NullPointerException if the result is null. The static proxy applies the same call and
 * check to a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookingManageContract;
import com.calmeno.clb.mvp.model.BookingManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingManageModule_ProvideBookingManageModelFactory implements Factory<BookingManageContract.Model> {
  private final BookingManageModule module;

  private final Provider<BookingManageModel> modelProvider;

  public BookingManageModule_ProvideBookingManageModelFactory(BookingManageModule module, Provider<BookingManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookingManageContract.Model get() {
    // The provider is read before the module call, so a failure while building the model is thrown
    // here before the module runs.
    return Preconditions.checkNotNull(module.provideBookingManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingManageModule_ProvideBookingManageModelFactory create(BookingManageModule module, Provider<BookingManageModel> modelProvider) {
    return new BookingManageModule_ProvideBookingManageModelFactory(module, modelProvider);
  }

  public static BookingManageContract.Model proxyProvideBookingManageModel(BookingManageModule instance, BookingManageModel model) {
    return Preconditions.checkNotNull(instance.provideBookingManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
