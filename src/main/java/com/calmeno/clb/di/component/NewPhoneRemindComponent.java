/*
 * Wires the remind activity with Dagger, combining its module, the AppComponent dependency and the
 * view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneRemindModule;
import com.calmeno.clb.mvp.contract.NewPhoneRemindContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneRemindActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity scope ties scoped bindings to one built component, so lookups within it share them but
 * separate builds do not.
 */
@ActivityScope
@Component(modules = NewPhoneRemindModule.class, dependencies = AppComponent.class)
public interface NewPhoneRemindComponent {
    void inject(NewPhoneRemindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneRemindComponent build();
    }
}
