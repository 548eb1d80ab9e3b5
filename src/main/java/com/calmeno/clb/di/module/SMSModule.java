/*
 * Keeps the SMSContract.View given to its constructor and provides it and an SMSModel, each as the
 * contract type under @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SMSContract;
import com.calmeno.clb.mvp.model.SMSModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SMSModule {
    private SMSContract.View view;

    /**
     * 构建SMSModule时,将View的实现类传进来,这样就可以通过{@link #provideSMSView()}提供View的实现类
     *
     * @param view
     */
    public SMSModule(SMSContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SMSContract.View provideSMSView() {
        return view;
    }

    /**
     * The SMSModel comes in as an injected parameter; this method only returns it as
     * SMSContract.Model.
     */
    @ActivityScope
    @Provides
    SMSContract.Model provideSMSModel(SMSModel model) {
        return model;
    }
}
