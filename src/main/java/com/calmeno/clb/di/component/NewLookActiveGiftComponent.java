/*
 * Dagger component that injects NewLookActiveGiftActivity from NewLookActiveGiftModule and
 * AppComponent, with the view supplied through its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewLookActiveGiftModule;
import com.calmeno.clb.mvp.contract.NewLookActiveGiftContract;
import com.calmeno.clb.mvp.ui.activity.NewLookActiveGiftActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewLookActiveGiftModule.class, dependencies = AppComponent.class)
public interface NewLookActiveGiftComponent {
    void inject(NewLookActiveGiftActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is returned for every request for NewLookActiveGiftContract.View in
         * this component.
         */
        @BindsInstance
        Builder view(NewLookActiveGiftContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewLookActiveGiftComponent build();
    }
}
