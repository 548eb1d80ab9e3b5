/*
 * Dagger graph joining OneKeyBehalfProductModule and AppComponent to inject
 * OneKeyBehalfDetailActivity, ActivityScope bindings living once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OneKeyBehalfProductModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfProductModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfProductComponent {
    void inject(OneKeyBehalfDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's OneKeyBehalfDetailContract.View by reference, so every provider in
         * this graph receives that same view object.
         */
        @BindsInstance
        Builder view(OneKeyBehalfDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OneKeyBehalfProductComponent build();
    }
}
