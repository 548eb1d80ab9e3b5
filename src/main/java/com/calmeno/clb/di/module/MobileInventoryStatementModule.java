/*
 * Keeps the MobileInventoryStatementContract.View supplied by its creator and publishes it,
 * together with MobileInventoryStatementModel as the contract's model, as Dagger bindings. With
 * @ActivityScope on both, a component of that scope keeps one view and one model for its lifetime.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;
import com.calmeno.clb.mvp.model.MobileInventoryStatementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileInventoryStatementModule{
    /**
     * The view is fixed once the module is built; every request for the view binding returns this
     * reference.
     */
    private MobileInventoryStatementContract.View view;
    public MobileInventoryStatementModule(MobileInventoryStatementContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    MobileInventoryStatementContract.View provideMobileInventoryStatementView(){
        return view;
    }
    @ActivityScope
    @Provides
    MobileInventoryStatementContract.Model provideMobileInventoryStatementModel(MobileInventoryStatementModel model){
        return model;
    }
}
