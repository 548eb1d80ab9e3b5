/*
 * Dagger graph for NewFosterManageRecordDetailActivity, drawing on
 * NewFosterManageRecordDetailModule, AppComponent and a view instance set on the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterManageRecordDetailModule;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterManageRecordDetailModule.class, dependencies = AppComponent.class)
public interface NewFosterManageRecordDetailComponent {
    void inject(NewFosterManageRecordDetailActivity activity);

    /**
     * No setter for the module is declared, so Dagger must be able to construct
     * NewFosterManageRecordDetailModule itself; build() throws if either setter below was skipped.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the argument as NewFosterManageRecordDetailContract.View for injection into module
         * providers; null is rejected immediately.
         */
        @BindsInstance
        Builder view(NewFosterManageRecordDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterManageRecordDetailComponent build();
    }
}
