/*
 * Activity-scoped Dagger component for NewManualInStorageActivity that joins
 * NewManualInStorageModule with AppComponent and a view passed to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewManualInStorageModule;
import com.calmeno.clb.mvp.contract.NewManualInStorageContract;
import com.calmeno.clb.mvp.ui.activity.NewManualInStorageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewManualInStorageModule.class, dependencies = AppComponent.class)
public interface NewManualInStorageComponent {
    void inject(NewManualInStorageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the graph's NewManualInStorageContract.View; passing null throws.
         */
        @BindsInstance
        Builder view(NewManualInStorageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewManualInStorageComponent build();
    }
}
