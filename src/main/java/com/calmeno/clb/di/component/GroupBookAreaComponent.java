/*
 * Injects GroupBookAreaActivity from GroupBookAreaModule, AppComponent and a view instance
 * supplied through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GroupBookAreaModule;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupBookAreaModule.class, dependencies = AppComponent.class)
public interface GroupBookAreaComponent {
    void inject(GroupBookAreaActivity activity);

    /**
     * Both setters are required: build() in the generated builder throws if view() or
     * appComponent() was skipped.
     */
    @Component.Builder
    interface Builder {
        /**
         * Puts the given object into the graph as GroupBookAreaContract.View, which nothing else
         * provides; null is rejected.
         */
        @BindsInstance
        Builder view(GroupBookAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupBookAreaComponent build();
    }
}
