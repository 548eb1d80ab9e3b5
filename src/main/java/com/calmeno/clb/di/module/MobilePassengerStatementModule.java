/*
 * Binds the MobilePassengerStatementContract.View given to the constructor and the
 * MobilePassengerStatementModel, exposed as the contract's Model, for Dagger graphs at activity
 * scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobilePassengerStatementContract;
import com.calmeno.clb.mvp.model.MobilePassengerStatementModel;

import dagger.Provides;

@dagger.Module
public class MobilePassengerStatementModule {
    /**
     * Set once by the constructor and returned as is by provideMobilePassengerStatementView; it is
     * not null-checked here.
     */
    private MobilePassengerStatementContract.View view;

    /**
     * 构造方法
     *
     * @param view
     */
    public MobilePassengerStatementModule(MobilePassengerStatementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobilePassengerStatementContract.View provideMobilePassengerStatementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MobilePassengerStatementContract.Model provideMobilePassengerStatementModel(MobilePassengerStatementModel model) {
        return model;
    }
}
