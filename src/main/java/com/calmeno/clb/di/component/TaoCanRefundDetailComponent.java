/*
 * Builds the activity-scoped graph for TaoCanRefundDetailActivity from TaoCanRefundDetailModule
 * and AppComponent, with the activity's view bound through the builder before build() and inject()
 * are called.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TaoCanRefundDetailModule;
import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.ui.activity.TaoCanRefundDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaoCanRefundDetailModule.class)
public interface TaoCanRefundDetailComponent {
    void inject(TaoCanRefundDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TaoCanRefundDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with an exception if view or appComponent was not set.
         */
        TaoCanRefundDetailComponent build();
    }
}
