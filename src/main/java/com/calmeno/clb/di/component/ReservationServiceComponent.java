/*
 * Dagger component under @ActivityScope that injects ReservationServiceActivity; the builder
 * supplies the contract view and the AppComponent, and ReservationServiceModule supplies the rest.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReservationServiceModule;
import com.calmeno.clb.mvp.contract.ReservationServiceContract;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReservationServiceModule.class, dependencies = AppComponent.class)
public interface ReservationServiceComponent {
    void inject(ReservationServiceActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Puts this view into the graph as ReservationServiceContract.View; build() throws
         * IllegalStateException if it was never set.
         */
        @BindsInstance
        Builder view(ReservationServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReservationServiceComponent build();
    }
}
