/*
 * Dagger component pairing OneKeyBehalfOrderDetailModule and AppComponent to inject
 * OneKeyBehalfComfirmActivity, with its view typed as OneKeyBehalfComfirmContract.View.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OneKeyBehalfOrderDetailModule;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfComfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyBehalfOrderDetailModule.class, dependencies = AppComponent.class)
public interface OneKeyBehalfOrderDetailComponent {
    void inject(OneKeyBehalfComfirmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OneKeyBehalfComfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Needs view and appComponent set beforehand, throwing IllegalStateException otherwise;
         * each call yields an independent ActivityScope graph.
         */
        OneKeyBehalfOrderDetailComponent build();
    }
}
