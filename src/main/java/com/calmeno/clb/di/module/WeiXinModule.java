/*
 * Dagger module that supplies one screen's view, given at construction, and binds its model to the
 * activity-scoped graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.WeiXinContract;
import com.calmeno.clb.mvp.model.WeiXinModel;

import dagger.Provides;

@dagger.Module
public class WeiXinModule {
    /**
     * Set only by the constructor; a null stored here fails later in the view factory's not-null
     * check.
     */
    private WeiXinContract.View view;

    public WeiXinModule(WeiXinContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WeiXinContract.View provideWeiXinView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    WeiXinContract.Model provideWeiXinModel(WeiXinModel model){
        return model;
    }
}
