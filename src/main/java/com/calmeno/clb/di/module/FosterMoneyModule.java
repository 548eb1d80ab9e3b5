/*
 * Provides FosterMoney's view, passed in at construction, and the injected FosterMoneyModel as
 * contract types to an ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterMoneyContract;
import com.calmeno.clb.mvp.model.FosterMoneyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterMoneyModule {
    private FosterMoneyContract.View view;

    /**
     * Keeps the view for provision; a null argument fails later, when the view is requested.
     */
    public FosterMoneyModule(FosterMoneyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterMoneyContract.View provideFosterMoneyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterMoneyContract.Model provideFosterMoneyModel(FosterMoneyModel model) {
        return model;
    }
}
