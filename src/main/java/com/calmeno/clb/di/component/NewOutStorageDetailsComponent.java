/*
 * Declares the activity-scoped Dagger graph for out-storage details, joining
 * NewOutStorageDetailsModule with AppComponent and injecting that activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewOutStorageDetailsModule;
import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewOutStorageDetailsModule.class, dependencies = AppComponent.class)
public interface NewOutStorageDetailsComponent {
    void inject(NewOutStorageDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets any binding that depends on NewOutStorageDetailsContract.View receive this exact
         * object without the module constructing it.
         */
        @BindsInstance
        Builder view(NewOutStorageDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewOutStorageDetailsComponent build();
    }
}
