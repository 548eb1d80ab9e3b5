/*
 * Dagger component for NewTabProductFragment, joining NewTabProductModule with AppComponent's
 * exposed bindings under FragmentScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabProductModule;
import com.calmeno.clb.mvp.contract.NewTabProductContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabProductFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabProductModule.class, dependencies = AppComponent.class)
public interface NewTabProductComponent {
    void inject(NewTabProductFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound by reference into the graph; providers asking for
         * NewTabProductContract.View get exactly this object.
         */
        @BindsInstance
        Builder view(NewTabProductContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabProductComponent build();
    }
}
