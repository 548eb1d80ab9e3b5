/*
 * Wires the third apply-step activity through Dagger, combining the module's bindings with those
 * exported by AppComponent and the contract view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPetFuBaoApplyThirdModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyThirdContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyThirdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPetFuBaoApplyThirdModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoApplyThirdComponent {
    void inject(NewPetFuBaoApplyThirdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes injectable to anything in this graph, and Dagger refuses a null
         * here.
         */
        @BindsInstance
        Builder view(NewPetFuBaoApplyThirdContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoApplyThirdComponent build();
    }
}
