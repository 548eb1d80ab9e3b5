/*
 * Fragment-scoped graph for NewFosterInfoFragment, combining NewFosterInfoModule, AppComponent and
 * a view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterInfoModule;
import com.calmeno.clb.mvp.contract.NewFosterInfoContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterInfoModule.class, dependencies = AppComponent.class)
public interface NewFosterInfoComponent {
    void inject(NewFosterInfoFragment fragment);

    /**
     * view() and appComponent() are both mandatory; the generated build() throws if either was not
     * called.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the object as NewFosterInfoContract.View so module providers can take it as a
         * parameter; null is rejected.
         */
        @BindsInstance
        Builder view(NewFosterInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterInfoComponent build();
    }
}
