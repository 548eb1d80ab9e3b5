/*
 * Injects LiveApplyActivityActivity from LiveApplyActivityModule and AppComponent, caching
 * ActivityScope bindings per component instance and accepting the contract view as a bound
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveApplyActivityModule;
import com.calmeno.clb.mvp.contract.LiveApplyActivityContract;
import com.calmeno.clb.mvp.ui.activity.LiveApplyActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveApplyActivityModule.class, dependencies = AppComponent.class)
public interface LiveApplyActivityComponent {
    void inject(LiveApplyActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets graph members depend on LiveApplyActivityContract.View
         * without a module provider; a null argument is rejected by Dagger.
         */
        @BindsInstance
        Builder view(LiveApplyActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveApplyActivityComponent build();
    }
}
