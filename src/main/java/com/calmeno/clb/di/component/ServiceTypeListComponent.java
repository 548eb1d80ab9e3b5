/*
 * Dagger component for ServiceTypeListActivity that merges ServiceTypeListModule, AppComponent and
 * a caller-supplied view. Set both builder inputs, build, then inject the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceTypeListModule;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ServiceTypeListModule.class, dependencies = AppComponent.class)
public interface ServiceTypeListComponent {
    void inject(ServiceTypeListActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what the graph provides for ServiceTypeListContract.View.
         * build() throws IllegalStateException when it or appComponent is missing.
         */
        @BindsInstance
        Builder view(ServiceTypeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceTypeListComponent build();
    }
}
