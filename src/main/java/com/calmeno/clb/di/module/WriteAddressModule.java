/*
 * Dagger module that keeps the address screen's view from its constructor and binds that screen's
 * model interface to its concrete class, both activity-scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.WriteAddressModel;

import dagger.Provides;

@dagger.Module
public class WriteAddressModule {
    /**
     * Assigned once in the constructor and returned as is; it is not checked for null here.
     */
    private WriteAddressContract.View view;

    public WriteAddressModule(WriteAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WriteAddressContract.View provideWriteAddressView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    WriteAddressContract.Model provideWriteAddressModel(WriteAddressModel model){
        return model;
    }
}
