/*
 * Dagger component for ElemeBindActivity: the builder receives the contract view and the
 * AppComponent, and build() returns a graph that also holds ElemeBindModule's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeBindModule;
import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.ui.activity.ElemeBindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeBindModule.class, dependencies = AppComponent.class)
public interface ElemeBindComponent {
    void inject(ElemeBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Anything in the graph asking for ElemeBindContract.View gets this exact instance.
         */
        @BindsInstance
        Builder view(ElemeBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeBindComponent build();
    }
}
