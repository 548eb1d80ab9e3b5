/*
 * Dagger graph that injects NewTabAddPdActivity from NewTabAddPdModule and AppComponent, with the
 * view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabAddPdModule;
import com.calmeno.clb.mvp.contract.NewTabAddPdContract;
import com.calmeno.clb.mvp.ui.activity.NewTabAddPdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabAddPdModule.class, dependencies = AppComponent.class)
public interface NewTabAddPdComponent {
    void inject(NewTabAddPdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabAddPdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is unset.
         */
        NewTabAddPdComponent build();
    }
}
