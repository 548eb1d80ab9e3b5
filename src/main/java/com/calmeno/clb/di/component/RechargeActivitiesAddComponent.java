/*
 * Dagger component that injects RechargeActivitiesAddActivity. The builder receives the contract
 * view and the AppComponent, and build() assembles the graph from them and
 * RechargeActivitiesAddModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RechargeActivitiesAddModule;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RechargeActivitiesAddModule.class, dependencies = AppComponent.class)
public interface RechargeActivitiesAddComponent {
    void inject(RechargeActivitiesAddActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the supplied view instance, so bindings needing RechargeActivitiesAddContract.View
         * get it; build() throws IllegalStateException if it is skipped.
         */
        @BindsInstance
        Builder view(RechargeActivitiesAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeActivitiesAddComponent build();
    }
}
