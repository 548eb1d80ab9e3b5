/*
 * Activity-scoped Dagger component for NewRecycledActivity, built from NewRecycledModule and
 * AppComponent, with the view given to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRecycledModule;
import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRecycledModule.class, dependencies = AppComponent.class)
public interface NewRecycledComponent {
    void inject(NewRecycledActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view the graph's NewRecycledContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewRecycledContract.View view);

        /**
         * This is required before build(), which otherwise throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewRecycledComponent build();
    }
}
