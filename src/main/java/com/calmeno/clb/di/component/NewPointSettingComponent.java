/*
 * Component that gives an activity its dependencies from the module, a bound view and
 * AppComponent. Build it once per activity and then pass the activity to inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPointSettingModule;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.ui.activity.NewPointSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPointSettingModule.class, dependencies = AppComponent.class)
public interface NewPointSettingComponent {
    /**
     * Injection happens only when this is called, so dependent fields stay null until then.
     */
    void inject(NewPointSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPointSettingContract.View view);

        /**
         * A required dependency: omitting it makes build() fail.
         */
        Builder appComponent(AppComponent appComponent);

        NewPointSettingComponent build();
    }
}
