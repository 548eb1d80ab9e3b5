/*
 * Keeps the MobileMenberStatementContract.View given at construction and exposes it, together with
 * MobileMenberStatementModel as the contract's model, as activity-scoped Dagger bindings. A
 * component of that scope reuses one instance of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileMenberStatementContract;
import com.calmeno.clb.mvp.model.MobileMenberStatementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MobileMenberStatementModule{
    /**
     * This is assigned once and returned unchanged by the view binding; the constructor accepts
     * null without complaint.
     */
    private MobileMenberStatementContract.View view;
    public MobileMenberStatementModule(MobileMenberStatementContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    MobileMenberStatementContract.View provideMobileMenberStatementView(){
        return view;
    }
    @ActivityScope
    @Provides
    MobileMenberStatementContract.Model provideMobileMenberStatementModel(MobileMenberStatementModel model){
        return model;
    }
}
