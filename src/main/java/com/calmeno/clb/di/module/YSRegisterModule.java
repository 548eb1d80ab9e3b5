/*
 * Dagger module that keeps the registration screen's view from its constructor and binds the
 * screen's model interface to its concrete model under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.YSRegisterContract;
import com.calmeno.clb.mvp.model.YSRegisterModel;

import dagger.Provides;

@dagger.Module
public class YSRegisterModule {
    /**
     * Assigned only in the constructor and returned as is, so null passes through to the factory's
     * check.
     */
    private YSRegisterContract.View view;

    public YSRegisterModule(YSRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    YSRegisterContract.View provideYSRegisterView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    YSRegisterContract.Model provideYSRegisterModel(YSRegisterModel model){
        return model;
    }
}
