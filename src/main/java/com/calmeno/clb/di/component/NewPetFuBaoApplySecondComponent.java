/*
 * Dagger component for the second pet FuBao apply activity, built from
 * NewPetFuBaoApplySecondModule and AppComponent and used to inject that activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPetFuBaoApplySecondModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplySecondActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPetFuBaoApplySecondModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoApplySecondComponent {
    void inject(NewPetFuBaoApplySecondActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPetFuBaoApplySecondContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph each time, and activity-scoped objects live only as long as the
         * returned instance is kept.
         */
        NewPetFuBaoApplySecondComponent build();
    }
}
