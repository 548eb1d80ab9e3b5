/*
 * Defines the Dagger component for the JIL activity, joining NewMemberJILModule with the bindings
 * AppComponent exposes and filling the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMemberJILModule;
import com.calmeno.clb.mvp.contract.NewMemberJILContract;
import com.calmeno.clb.mvp.ui.activity.NewMemberJILActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMemberJILModule.class, dependencies = AppComponent.class)
public interface NewMemberJILComponent {
    void inject(NewMemberJILActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberJILContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build() checks that both view and appComponent were set, and throws
         * IllegalStateException if either is missing.
         */
        NewMemberJILComponent build();
    }
}
