/*
 * Dagger graph that injects NewTabAddTransfersActivity from NewTabAddTransfersModule and
 * AppComponent, with the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabAddTransfersModule;
import com.calmeno.clb.mvp.contract.NewTabAddTransfersContract;
import com.calmeno.clb.mvp.ui.activity.NewTabAddTransfersActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabAddTransfersModule.class, dependencies = AppComponent.class)
public interface NewTabAddTransfersComponent {
    void inject(NewTabAddTransfersActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewTabAddTransfersContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewTabAddTransfersComponent build();
    }
}
