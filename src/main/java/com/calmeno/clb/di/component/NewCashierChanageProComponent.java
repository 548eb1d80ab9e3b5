/*
 * Dagger component that supplies NewCashierChanageProActivity: builder setters pass the View and
 * AppComponent, build() combines them with NewCashierChanageProModule, and inject() writes the
 * activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierChanageProModule;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierChanageProActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCashierChanageProActivity
 */
@ActivityScope
@Component(modules = NewCashierChanageProModule.class, dependencies = AppComponent.class)
public interface NewCashierChanageProComponent {
    void inject(NewCashierChanageProActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierChanageProContract.View view);

        /**
         * Only what AppComponent exposes through its provision methods is reachable in this graph.
         */
        Builder appComponent(AppComponent appComponent);

        NewCashierChanageProComponent build();
    }
}
