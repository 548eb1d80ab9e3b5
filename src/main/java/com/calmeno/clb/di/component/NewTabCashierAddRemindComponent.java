/*
 * Dagger graph that injects NewTabCashierAddRemindActivity from NewTabCashierAddRemindModule and
 * the AppComponent dependency, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabCashierAddRemindModule;
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierAddRemindActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabCashierAddRemindModule.class, dependencies = AppComponent.class)
public interface NewTabCashierAddRemindComponent {
    void inject(NewTabCashierAddRemindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabCashierAddRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        NewTabCashierAddRemindComponent build();
    }
}
