/*
 * Supplies the membership grade contract's view and model to an activity-scoped component; the
 * view is fixed when the module is constructed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembershipGradeContract;
import com.calmeno.clb.mvp.model.MembershipGradeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MembershipGradeModule {
    private MembershipGradeContract.View view;

    public MembershipGradeModule(MembershipGradeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MembershipGradeContract.View provideMembershipGradeView() {
        return this.view;
    }

    /**
     * Returns one MembershipGradeModel per component, built by Dagger, typed as the interface.
     */
    @ActivityScope
    @Provides
    MembershipGradeContract.Model provideMembershipGradeModel(MembershipGradeModel model) {
        return model;
    }
}
