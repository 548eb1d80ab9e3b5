/*
 * Dagger module that stores the pet registration screen's view from its constructor and binds that
 * screen's model interface to its concrete model class, both limited to activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.ZooidPetFuBaoRegisterModel;

import dagger.Provides;

@dagger.Module
public class ZooidPetFuBaoRegisterModule {
    /**
     * Written once by the constructor and handed out unchanged; no null check happens in this
     * module.
     */
    private ZooidPetFuBaoRegisterContract.View view;

    public ZooidPetFuBaoRegisterModule(ZooidPetFuBaoRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZooidPetFuBaoRegisterContract.View provideZooidPetFuBaoRegisterView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ZooidPetFuBaoRegisterContract.Model provideZooidPetFuBaoRegisterModel(ZooidPetFuBaoRegisterModel model){
        return model;
    }
}
