/*
 * Dagger component that injects NewTabManageResetActivity using NewTabManageResetModule and
 * AppComponent, keeping ActivityScope bindings single within each built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabManageResetModule;
import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.ui.activity.NewTabManageResetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabManageResetModule.class, dependencies = AppComponent.class)
public interface NewTabManageResetComponent {
    void inject(NewTabManageResetActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view as-is; the generated builder rejects null here because the
         * parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(NewTabManageResetContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabManageResetComponent build();
    }
}
