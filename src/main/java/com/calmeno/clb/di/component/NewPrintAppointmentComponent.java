/*
 * Creates an activity-scoped graph by combining the module, the view given to the builder and
 * objects exposed by AppComponent. The caller builds it, then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintAppointmentModule;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintAppointmentActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped module bindings live as long as this component instance, and a new build() gives fresh
 * ones.
 */
@ActivityScope
@Component(modules = NewPrintAppointmentModule.class, dependencies = AppComponent.class)
public interface NewPrintAppointmentComponent {
    void inject(NewPrintAppointmentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view object under the contract's View type, with null rejected.
         */
        @BindsInstance
        Builder view(NewPrintAppointmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPrintAppointmentComponent build();
    }
}
