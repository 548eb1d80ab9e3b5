/*
 * Dagger component for GroupDetailActivity, combining GroupDetailModule, AppComponent exports and
 * a view passed in when building.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GroupDetailModule;
import com.calmeno.clb.mvp.contract.GroupDetailContract;
import com.calmeno.clb.mvp.ui.activity.GroupDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupDetailModule.class, dependencies = AppComponent.class)
public interface GroupDetailComponent {
    void inject(GroupDetailActivity activity);

    /**
     * Custom builder: call view() and appComponent(), then build(); a missing call makes build()
     * throw.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the object as GroupDetailContract.View so module providers can depend on it; null
         * is not accepted.
         */
        @BindsInstance
        Builder view(GroupDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupDetailComponent build();
    }
}
