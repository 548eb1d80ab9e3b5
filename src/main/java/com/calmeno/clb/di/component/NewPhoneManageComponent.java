/*
 * Fragment-scoped Dagger wiring for the manage fragment; the caller sets the view and
 * AppComponent, builds, then injects the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneManageModule;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * A component that depends on AppComponent sees only what it exposes through provision methods,
 * not its internal bindings.
 */
@FragmentScope
@Component(modules = NewPhoneManageModule.class, dependencies = AppComponent.class)
public interface NewPhoneManageComponent {
    void inject(NewPhoneManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneManageComponent build();
    }
}
