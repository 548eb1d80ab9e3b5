/*
 * Dagger component for ElemeClassifyActivity: the builder collects the contract view and the
 * AppComponent, and ElemeClassifyModule adds the rest of the graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeClassifyModule;
import com.calmeno.clb.mvp.contract.ElemeClassifyContract;
import com.calmeno.clb.mvp.ui.activity.ElemeClassifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeClassifyModule.class, dependencies = AppComponent.class)
public interface ElemeClassifyComponent {
    /**
     * Call only on a component whose builder got both the view and the AppComponent.
     */
    void inject(ElemeClassifyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElemeClassifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeClassifyComponent build();
    }
}
