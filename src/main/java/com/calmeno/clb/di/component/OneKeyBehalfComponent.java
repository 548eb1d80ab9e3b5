/*
 * Dagger graph that injects OneKeyBehalfActivity from OneKeyBehalfModule and AppComponent,
 * ActivityScope bindings being single per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OneKeyBehalfModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfComponent {
    void inject(OneKeyBehalfActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance so providers can request OneKeyBehalfContract.View; null
         * is rejected since the parameter is not nullable.
         */
        @BindsInstance
        Builder view(OneKeyBehalfContract.View view);

        Builder appComponent(AppComponent appComponent);

        OneKeyBehalfComponent build();
    }
}
