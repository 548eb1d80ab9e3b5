/*
 * Dagger component for AddLivingActivity, created via its builder with a view and the
 * AppComponent, then used to inject the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddLivingModule;
import com.calmeno.clb.mvp.contract.AddLivingContract;
import com.calmeno.clb.mvp.ui.activity.AddLivingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddLivingModule.class, dependencies = AppComponent.class)
public interface AddLivingComponent {
    void inject(AddLivingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddLivingContract.View view);

        /**
         * Required dependency supplying the bindings AppComponent exposes; build() fails if this
         * is not called.
         */
        Builder appComponent(AppComponent appComponent);

        AddLivingComponent build();
    }
}
