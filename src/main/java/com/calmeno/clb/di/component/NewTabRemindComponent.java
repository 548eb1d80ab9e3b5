/*
 * Dagger component that injects NewTabRemindFragment from NewTabRemindModule and AppComponent,
 * under FragmentScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabRemindModule;
import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabRemindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabRemindModule.class, dependencies = AppComponent.class)
public interface NewTabRemindComponent {
    void inject(NewTabRemindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view into the graph; a null argument is rejected by the generated
         * builder since the parameter is not nullable.
         */
        @BindsInstance
        Builder view(NewTabRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabRemindComponent build();
    }
}
