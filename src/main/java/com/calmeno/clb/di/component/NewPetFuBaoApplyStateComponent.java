/*
 * Wires the apply-state activity's dependencies with Dagger: the builder takes the screen's view
 * plus the shared AppComponent, and inject fills the activity's injected fields from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPetFuBaoApplyStateModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyStateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPetFuBaoApplyStateModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoApplyStateComponent {
    void inject(NewPetFuBaoApplyStateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPetFuBaoApplyStateContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * build() throws an IllegalStateException if view or appComponent was not supplied first.
         */
        NewPetFuBaoApplyStateComponent build();
    }
}
