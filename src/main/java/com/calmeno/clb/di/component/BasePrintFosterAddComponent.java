/*
 * Builds the Dagger graph that injects BasePrintFosterAddFragment, combining
 * BasePrintFosterAddModule with the bindings AppComponent exposes; FragmentScope bindings are
 * cached per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintFosterAddModule;
import com.calmeno.clb.mvp.contract.BasePrintFosterAddContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterAddFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintFosterAddModule.class)
public interface BasePrintFosterAddComponent {
    void inject(BasePrintFosterAddFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasePrintFosterAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * build() throws IllegalStateException unless both view and appComponent were set first.
         */
        BasePrintFosterAddComponent build();
    }
}
