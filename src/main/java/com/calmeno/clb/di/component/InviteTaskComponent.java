/*
 * Dagger component for InviteTaskActivity that merges InviteTaskModule with AppComponent bindings;
 * the caller supplies the view and AppComponent, then calls build() before inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InviteTaskModule;
import com.calmeno.clb.mvp.contract.InviteTaskContract;
import com.calmeno.clb.mvp.ui.activity.InviteTaskActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InviteTaskModule.class, dependencies = AppComponent.class)
public interface InviteTaskComponent {
    void inject(InviteTaskActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InviteTaskContract.View view);

        /**
         * Required: build() fails with IllegalStateException when appComponent was not set first.
         */
        Builder appComponent(AppComponent appComponent);

        InviteTaskComponent build();
    }
}
