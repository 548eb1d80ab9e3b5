/*
 * Provides the BookingManage view and model for an activity-scoped component. The view comes from
 * the constructor, and Dagger builds the model from BookingManageModel.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BookingManageContract;
import com.calmeno.clb.mvp.model.BookingManageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingManageModule {
    private BookingManageContract.View view;

    public BookingManageModule(BookingManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BookingManageContract.View provideBookingManageView() {
        return view;
    }


    /**
     * Returns the injected implementation unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    BookingManageContract.Model provideBookingManageModel(BookingManageModel model) {
        return model;
    }
}
