/*
 * Dagger component that combines NewTabStatShiftRecordsModule with the bindings AppComponent
 * exposes, under FragmentScope, and injects the fragment after the builder has received the view
 * and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatShiftRecordsModule;
import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatShiftRecordsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatShiftRecordsModule.class, dependencies = AppComponent.class)
public interface NewTabStatShiftRecordsComponent {
    void inject(NewTabStatShiftRecordsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as an instance, so providers can depend on
         * NewTabStatShiftRecordsContract.View without further setup.
         */
        @BindsInstance
        Builder view(NewTabStatShiftRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatShiftRecordsComponent build();
    }
}
