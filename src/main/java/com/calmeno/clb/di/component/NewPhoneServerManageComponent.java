/*
 * Dagger component for an activity that binds the given view, pulls shared objects from
 * AppComponent and adds the module's bindings. The order is build(), then inject on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneServerManageModule;
import com.calmeno.clb.mvp.contract.NewPhoneServerManageContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneServerManageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * A module binding marked with this same scope is created once per component instance and reused
 * for every request in that graph.
 */
@ActivityScope
@Component(modules = NewPhoneServerManageModule.class, dependencies = AppComponent.class)
public interface NewPhoneServerManageComponent {
    void inject(NewPhoneServerManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneServerManageContract.View view);

        /**
         * Only the provision methods that AppComponent exposes are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneServerManageComponent build();
    }
}
