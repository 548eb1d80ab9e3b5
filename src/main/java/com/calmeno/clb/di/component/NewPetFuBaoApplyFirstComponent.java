/*
 * Dagger component for the first pet FuBao apply activity, combining NewPetFuBaoApplyFirstModule
 * with AppComponent and injecting the activity once built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPetFuBaoApplyFirstModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyFirstContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyFirstActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPetFuBaoApplyFirstModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoApplyFirstComponent {
    void inject(NewPetFuBaoApplyFirstActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null throws NullPointerException here, as the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(NewPetFuBaoApplyFirstContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoApplyFirstComponent build();
    }
}
