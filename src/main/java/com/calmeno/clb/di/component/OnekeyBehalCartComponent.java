/*
 * Dagger component combining OnekeyBehalCartModule with AppComponent to inject
 * OnekeyBehalfCartActivity, its view bound as OneKeyBehalfCartContract.View.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OnekeyBehalCartModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.ui.activity.OnekeyBehalfCartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OnekeyBehalCartModule.class, dependencies = AppComponent.class)
public interface OnekeyBehalCartComponent {
    void inject(OnekeyBehalfCartActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OneKeyBehalfCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both set; each call
         * creates a separate ActivityScope graph.
         */
        OnekeyBehalCartComponent build();
    }
}
