/*
 * Supplies ForgotPassword's contract View from the constructor and contract Model from the
 * injected ForgotPasswordModel, scoped to one ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.ForgotPasswordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
    private ForgotPasswordContract.View view;

    public ForgotPasswordModule(ForgotPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgotPasswordContract.View provideForgotPasswordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ForgotPasswordContract.Model provideForgotPasswordModel(ForgotPasswordModel model) {
        return model;
    }
}
