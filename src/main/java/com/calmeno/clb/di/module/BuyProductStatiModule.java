/*
 * Provides the BuyProductStati view and model to an activity-scoped component. The view is the
 * constructor argument, and the model is a Dagger-built BuyProductStatiModel exposed as its
 * contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BuyProductStatiContract;
import com.calmeno.clb.mvp.model.BuyProductStatiModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyProductStatiModule {
    private BuyProductStatiContract.View view;

    public BuyProductStatiModule(BuyProductStatiContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyProductStatiContract.View provideBuyProductStatiView() {
        return view;
    }


    @ActivityScope
    @Provides
    BuyProductStatiContract.Model provideBuyProductStatiModel(BuyProductStatiModel model) {
        return model;
    }
}
