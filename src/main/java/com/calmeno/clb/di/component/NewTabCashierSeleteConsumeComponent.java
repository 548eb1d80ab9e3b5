/*
 * Dagger graph that injects NewTabCashierSeleteConsumeActivity from
 * NewTabCashierSeleteConsumeModule and AppComponent, with the view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabCashierSeleteConsumeModule;
import com.calmeno.clb.mvp.contract.NewTabCashierSeleteConsumeContract;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabCashierSeleteConsumeModule.class, dependencies = AppComponent.class)
public interface NewTabCashierSeleteConsumeComponent {
    void inject(NewTabCashierSeleteConsumeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewTabCashierSeleteConsumeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        NewTabCashierSeleteConsumeComponent build();
    }
}
