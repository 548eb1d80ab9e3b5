/*
 * Dagger component used by both NewTabOrderActivity and NewTabOrderFragment, combining
 * NewTabOrderModule with AppComponent under FragmentScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabOrderModule;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabOrderModule.class, dependencies = AppComponent.class)
public interface NewTabOrderComponent {
    void inject(NewTabOrderActivity activity);
    void inject(NewTabOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance directly; every object built by this component that needs
         * NewTabOrderContract.View receives this same reference.
         */
        @BindsInstance
        Builder view(NewTabOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabOrderComponent build();
    }
}
