/*
 * Dagger module holding the expense screen's view from its constructor and binding that screen's
 * model interface to its concrete class under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.XpenseTrackerContract;
import com.calmeno.clb.mvp.model.XpenseTrackerModel;

import dagger.Provides;

@dagger.Module
public class XpenseTrackerModule {
    /**
     * Set once by the constructor and handed out unchanged; a null here trips the view factory's
     * check.
     */
    private XpenseTrackerContract.View view;

    public XpenseTrackerModule(XpenseTrackerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    XpenseTrackerContract.View provideXpenseTrackerView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    XpenseTrackerContract.Model provideXpenseTrackerModel(XpenseTrackerModel model){
        return model;
    }
}
