/*
 * Dagger component for NewCancellListActivity: build() joins the bound View, AppComponent and
 * NewCancellListModule, and inject() sets the activity's @Inject fields from that graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCancellListModule;
import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCancellListActivity
 */
@ActivityScope
@Component(modules = NewCancellListModule.class, dependencies = AppComponent.class)
public interface NewCancellListComponent {
    void inject(NewCancellListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCancellListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated code throws IllegalStateException here when view or appComponent was
         * skipped on the builder.
         */
        NewCancellListComponent build();
    }
}
