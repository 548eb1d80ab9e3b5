/*
 * Supplies the view passed to its constructor and the model that Dagger builds, with both provide
 * methods under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;

import dagger.Provides;

@dagger.Module
public class NewProductSelectModule {
    private NewProductSelectContract.View view;

    /**
     * Because this constructor takes an argument, the component cannot create the module itself,
     * and the caller must pass an instance in.
     */
    public NewProductSelectModule(NewProductSelectContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewProductSelectContract.View provideNewProductSelectView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    NewProductSelectContract.Model provideNewProductSelectModel(NewProductSelectModel model){
        return model;
    }
}
