/*
 * Dagger component that injects LiveLocalVideoActivity, drawing on LiveLocalVideoModule and
 * AppComponent and taking the contract view through its builder instead of a module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveLocalVideoModule;
import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.ui.activity.LiveLocalVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveLocalVideoModule.class, dependencies = AppComponent.class)
public interface LiveLocalVideoComponent {
    void inject(LiveLocalVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as-is, so every binding in the graph can request
         * LiveLocalVideoContract.View.
         */
        @BindsInstance
        Builder view(LiveLocalVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveLocalVideoComponent build();
    }
}
