/*
 * Provides one Dagger graph, from NewMenbersListModule and AppComponent, for three member list
 * activities, so the same module bindings and the view given to the builder serve whichever of
 * them is injected.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenbersListModule;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSelete2ListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenbersListModule.class, dependencies = AppComponent.class)
public interface NewMenbersListComponent {
    void inject(NewMenbersListActivity activity);

    /**
     * These selection activities are injected through this same component, so they rely on the
     * view bound as NewMenbersListContract.View.
     */
    void inject(NewMenbersSeleteListActivity activity);

    void inject(NewMenbersSelete2ListActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenbersListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenbersListComponent build();
    }
}
