/*
 * Assembles the Dagger graph for the permissions activity from NewPermissionsModule and
 * AppComponent, and injects the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPermissionsModule;
import com.calmeno.clb.mvp.contract.NewPermissionsContract;
import com.calmeno.clb.mvp.ui.activity.NewPermissionsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPermissionsModule.class, dependencies = AppComponent.class)
public interface NewPermissionsComponent {
    void inject(NewPermissionsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPermissionsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first; otherwise the generated implementation throws
         * IllegalStateException here.
         */
        NewPermissionsComponent build();
    }
}
