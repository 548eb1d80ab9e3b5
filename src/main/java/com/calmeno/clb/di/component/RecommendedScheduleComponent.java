/*
 * Dagger component that injects InviteScheduleActivity using RecommendedScheduleModule, with the
 * contract view and AppComponent handed in through the builder before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RecommendedScheduleModule;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.ui.activity.InviteScheduleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecommendedScheduleModule.class, dependencies = AppComponent.class)
public interface RecommendedScheduleComponent {
    void inject(InviteScheduleActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The given view becomes the graph's InviteScheduleContract.View, so any binding that asks
         * for that type receives this instance.
         */
        @BindsInstance
        Builder view(InviteScheduleContract.View view);

        Builder appComponent(AppComponent appComponent);

        RecommendedScheduleComponent build();
    }
}
