/*
 * Injects NewFosterAddConsumeActivity by combining NewFosterAddConsumeModule bindings,
 * AppComponent provisions, and the contract view handed to the builder before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddConsumeModule;
import com.calmeno.clb.mvp.contract.NewFosterAddConsumeContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterAddConsumeModule.class, dependencies = AppComponent.class)
public interface NewFosterAddConsumeComponent {
    void inject (NewFosterAddConsumeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterAddConsumeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterAddConsumeComponent build();
    }
}
