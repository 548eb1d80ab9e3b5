/*
 * Injects NewFosterTodayFragment using NewFosterTodayModule, AppComponent and a view supplied when
 * building, under @FragmentScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterTodayModule;
import com.calmeno.clb.mvp.contract.NewFosterTodayContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterTodayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterTodayModule.class, dependencies = AppComponent.class)
public interface NewFosterTodayComponent {
    void inject(NewFosterTodayFragment fragment);

    /**
     * Hand-written builder: view() and appComponent() must both precede build(), which otherwise
     * throws.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the argument as NewFosterTodayContract.View, so module providers can depend on it
         * directly; null fails at once.
         */
        @BindsInstance
        Builder view(NewFosterTodayContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterTodayComponent build();
    }
}
