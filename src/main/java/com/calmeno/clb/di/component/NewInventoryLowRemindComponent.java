/*
 * Activity-scoped Dagger component for NewInventoryLowRemindActivity, built from
 * NewInventoryLowRemindModule and AppComponent, with the view supplied to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInventoryLowRemindModule;
import com.calmeno.clb.mvp.contract.NewInventoryLowRemindContract;
import com.calmeno.clb.mvp.ui.activity.NewInventoryLowRemindActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInventoryLowRemindModule.class, dependencies = AppComponent.class)
public interface NewInventoryLowRemindComponent {
    void inject(NewInventoryLowRemindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph for bindings that ask for
         * NewInventoryLowRemindContract.View.
         */
        @BindsInstance
        Builder view(NewInventoryLowRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewInventoryLowRemindComponent build();
    }
}
