/*
 * Wires the DeclineCarRecordDetailed contract for Dagger. It gives out the view received in its
 * constructor and the injected DeclineCarRecordDetailedModel as DeclineCarRecordDetailedContract
 * types.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordDetailedModel;

import dagger.Provides;

@dagger.Module
public class DeclineCarRecordDetailedModule {
    /**
     * Held for the module's lifetime; whatever was passed, including null, is returned unchanged.
     */
    private DeclineCarRecordDetailedContract.View view;

    /**
     * 构建DeclineCarRecordDetailedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeclineCarRecordDetailedModule(DeclineCarRecordDetailedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeclineCarRecordDetailedContract.View provideDeclineCarRecordDetailedView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged under its contract type.
     */
    @ActivityScope
    @Provides
    DeclineCarRecordDetailedContract.Model provideDeclineCarRecordDetailedModel(DeclineCarRecordDetailedModel model) {
        return model;
    }
}
