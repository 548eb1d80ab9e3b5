/*
 * Fragment-scoped Dagger wiring for the profit fragment: the builder binds the view and
 * AppComponent, and inject fills the fragment's fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneProfitModule;
import com.calmeno.clb.mvp.contract.NewPhoneProfitContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneProfitFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneProfitModule.class, dependencies = AppComponent.class)
public interface NewPhoneProfitComponent {
    /**
     * Invoke once the component is built and before the fragment reads any injected field.
     */
    void inject(NewPhoneProfitFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneProfitContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneProfitComponent build();
    }
}
