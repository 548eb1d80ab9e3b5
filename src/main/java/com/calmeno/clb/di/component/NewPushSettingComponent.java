/*
 * One activity-scoped graph built from the module, a bound view and AppComponent that can inject
 * both an activity and a fragment. Each needs its own inject call after build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPushSettingModule;
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;
import com.calmeno.clb.mvp.ui.fragment.NewPushSettingFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPushSettingModule.class, dependencies = AppComponent.class)
public interface NewPushSettingComponent {
    void inject(NewPushSettingActivity activity);

    /**
     * When the same component instance injects the fragment and the activity, both get the same
     * scoped bindings and the same bound view.
     */
    void inject(NewPushSettingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Only one view is bound per component, so the activity and the fragment see the same one.
         */
        @BindsInstance
        Builder view(NewPushSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPushSettingComponent build();
    }
}
