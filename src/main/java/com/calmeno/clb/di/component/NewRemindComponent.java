/*
 * Activity-scoped Dagger component for NewRemindActivity; its builder takes the view and
 * AppComponent, and build() then returns the injector.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRemindModule;
import com.calmeno.clb.mvp.contract.NewRemindContract;
import com.calmeno.clb.mvp.ui.activity.NewRemindActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRemindModule.class, dependencies = AppComponent.class)
public interface NewRemindComponent {
    void inject(NewRemindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts this view into the graph for requests of NewRemindContract.View; passing null
         * throws.
         */
        @BindsInstance
        Builder view(NewRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewRemindComponent build();
    }
}
