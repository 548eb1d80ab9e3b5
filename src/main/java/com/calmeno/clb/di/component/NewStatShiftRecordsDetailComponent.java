/*
 * Dagger graph that injects NewStatShiftRecordsDetailActivity using
 * NewStatShiftRecordsDetailModule bindings and what AppComponent exposes, with the view supplied
 * to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStatShiftRecordsDetailModule;
import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewStatShiftRecordsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStatShiftRecordsDetailModule.class, dependencies = AppComponent.class)
public interface NewStatShiftRecordsDetailComponent {
    void inject(NewStatShiftRecordsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a graph binding. Null throws NullPointerException.
         */
        @BindsInstance
        Builder view(NewStatShiftRecordsDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is unset.
         */
        NewStatShiftRecordsDetailComponent build();
    }
}
