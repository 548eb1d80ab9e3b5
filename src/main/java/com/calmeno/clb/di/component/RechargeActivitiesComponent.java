/*
 * Dagger component under @ActivityScope that injects RechargeActivitiesActivity, combining the
 * bound contract view, RechargeActivitiesModule and AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RechargeActivitiesModule;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeActivitiesModule.class, dependencies = AppComponent.class)
public interface RechargeActivitiesComponent {
    void inject(RechargeActivitiesActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Registers the passed view as the graph's RechargeActivitiesContract.View; build() throws
         * IllegalStateException if this or appComponent was not called.
         */
        @BindsInstance
        Builder view(RechargeActivitiesContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeActivitiesComponent build();
    }
}
