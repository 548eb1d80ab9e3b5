/*
 * Builds the injection graph for NewCommissionDetailActivity from NewCommissionDetailModule plus
 * AppComponent provisions, with the activity's contract view bound directly through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCommissionDetailModule;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings carrying ActivityScope live as long as this component instance, so one shared
 * object per built component.
 */
@ActivityScope
@Component(modules = NewCommissionDetailModule.class, dependencies = AppComponent.class)
public interface NewCommissionDetailComponent {
    void inject (NewCommissionDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewCommissionDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCommissionDetailComponent build();
    }
}
