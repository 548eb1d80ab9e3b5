/*
 * Dagger component that builds an ActivityScope graph from NewTransfersModule plus AppComponent's
 * exposed bindings and injects the activity once the builder has received the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTransfersModule;
import com.calmeno.clb.mvp.contract.NewTransfersContract;
import com.calmeno.clb.mvp.ui.activity.NewTransfersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTransfersModule.class, dependencies = AppComponent.class)
public interface NewTransfersComponent {
    void inject(NewTransfersActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The view becomes available to every provider in this component; null is not accepted.
         */
        @BindsInstance
        Builder view(NewTransfersContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTransfersComponent build();
    }
}
