/*
 * Dagger component for BasePrintFosterOrderFragment: its builder must receive the contract view
 * and the AppComponent, and the graph then serves BasePrintFosterOrderModule's providers plus the
 * objects AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintFosterOrderModule;
import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintFosterOrderModule.class)
public interface BasePrintFosterOrderComponent {
    void inject(BasePrintFosterOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasePrintFosterOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasePrintFosterOrderComponent build();
    }
}
