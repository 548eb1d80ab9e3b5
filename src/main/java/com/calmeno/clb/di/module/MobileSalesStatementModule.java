/*
 * Carries one MobileSalesStatementContract.View, given to its constructor, and provides it plus a
 * MobileSalesStatementModel bound as the contract's Model, both as activity-scoped Dagger
 * bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;

import dagger.Provides;

@dagger.Module
public class MobileSalesStatementModule {
    private MobileSalesStatementContract.View view;

    /**
     * 构造方法
     *
     * @param view
     */
    public MobileSalesStatementModule(MobileSalesStatementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileSalesStatementContract.View provideMobileSalesStatementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MobileSalesStatementContract.Model provideMobileSalesStatementModel(MobileSalesStatementModel model) {
        // Gives back the injected model as is, binding the concrete class to the Model interface.
        return model;
    }
}
