/*
 * Dagger module that stores the update screen's view passed to its constructor and binds the
 * screen's model interface to its concrete model, both under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;
import com.calmeno.clb.mvp.model.XiaoYeUpDateModel;

import dagger.Provides;

@dagger.Module
public class XiaoYeUpDateModule {
    /**
     * Written once by the constructor; the provide method returns it unchanged, null included.
     */
    private XiaoYeUpDateContract.View view;

    public XiaoYeUpDateModule(XiaoYeUpDateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    XiaoYeUpDateContract.View provideXiaoYeUpDateView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    XiaoYeUpDateContract.Model provideXiaoYeUpDateModel(XiaoYeUpDateModel model){
        return model;
    }
}
