/*
 * Dagger component that joins NewTabTransfersModule with AppComponent's exposed bindings under
 * FragmentScope and injects the fragment once built with the view and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabTransfersModule;
import com.calmeno.clb.mvp.contract.NewTabTransfersContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabTransfersFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabTransfersModule.class, dependencies = AppComponent.class)
public interface NewTabTransfersComponent {
    void inject(NewTabTransfersFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance makes it injectable throughout this graph; a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(NewTabTransfersContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabTransfersComponent build();
    }
}
