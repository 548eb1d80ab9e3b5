/*
 * Dagger graph that injects NewTabSettleActivity from NewTabSettleModule and AppComponent, under
 * ActivityScope per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabSettleModule;
import com.calmeno.clb.mvp.contract.NewTabSettleContract;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabSettleModule.class, dependencies = AppComponent.class)
public interface NewTabSettleComponent {
    void inject(NewTabSettleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity's view into the graph by reference; the generated builder rejects
         * null because the parameter lacks a nullable mark.
         */
        @BindsInstance
        Builder view(NewTabSettleContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabSettleComponent build();
    }
}
