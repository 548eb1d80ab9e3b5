/*
 * Dagger component that injects ReservationServiceDetailActivity. The builder takes the contract
 * view and the AppComponent, and build() combines them with ReservationServiceDetailModule's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReservationServiceDetailModule;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReservationServiceDetailModule.class, dependencies = AppComponent.class)
public interface ReservationServiceDetailComponent {
    void inject(ReservationServiceDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the caller's view instance, so the module and presenter can depend on
         * ReservationServiceDetailContract.View without creating one.
         */
        @BindsInstance
        Builder view(ReservationServiceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReservationServiceDetailComponent build();
    }
}
