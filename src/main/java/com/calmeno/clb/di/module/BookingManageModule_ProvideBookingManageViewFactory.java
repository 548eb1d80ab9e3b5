/*
 * Returns the BookingManage view held by the given module, raising NullPointerException with a
 * fixed message when the module holds null. The instance get() and the static proxy apply the same
 * call and check, the first through a stored module and the second through a module passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookingManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingManageModule_ProvideBookingManageViewFactory implements Factory<BookingManageContract.View> {
  private final BookingManageModule module;

  public BookingManageModule_ProvideBookingManageViewFactory(BookingManageModule module) {
    this.module = module;
  }

  @Override
  public BookingManageContract.View get() {
    return Preconditions.checkNotNull(module.provideBookingManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingManageModule_ProvideBookingManageViewFactory create(BookingManageModule module) {
    return new BookingManageModule_ProvideBookingManageViewFactory(module);
  }

  public static BookingManageContract.View proxyProvideBookingManageView(BookingManageModule instance) {
    return Preconditions.checkNotNull(instance.provideBookingManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
