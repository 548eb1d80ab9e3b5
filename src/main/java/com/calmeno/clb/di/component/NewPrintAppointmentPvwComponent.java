/*
 * Dagger component for an activity: the module, a caller-supplied view and AppComponent are joined
 * in one graph. The caller sets both inputs, calls build(), then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintAppointmentPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintAppointmentPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintAppointmentPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintAppointmentPvwComponent {
    void inject(NewPrintAppointmentPvwActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintAppointmentPvwContract.View view);

        /**
         * Missing this setter causes build() to throw IllegalStateException before anything is
         * injected.
         */
        Builder appComponent(AppComponent appComponent);

        NewPrintAppointmentPvwComponent build();
    }
}
