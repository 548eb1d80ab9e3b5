/*
 * Sets up PhoneGuideVideoActivity's graph: the builder takes the contract view and AppComponent,
 * build creates the component, and inject then fills the activity.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PhoneGuideVideoModule;
import com.calmeno.clb.mvp.contract.PhoneGuideVideoContract;
import com.calmeno.clb.mvp.ui.activity.PhoneGuideVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneGuideVideoModule.class, dependencies = AppComponent.class)
public interface PhoneGuideVideoComponent {
    void inject(PhoneGuideVideoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PhoneGuideVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneGuideVideoComponent build();
    }
}
