/*
 * Dagger component injecting NewTabIncomeProfileFragment from NewTabIncomeProfileModule and the
 * dependency AppComponent; FragmentScope ties scoped bindings to one built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabIncomeProfileModule;
import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabIncomeProfileFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabIncomeProfileModule.class, dependencies = AppComponent.class)
public interface NewTabIncomeProfileComponent {
    void inject(NewTabIncomeProfileFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabIncomeProfileContract.View view);

        /**
         * Supplies the parent graph; only bindings AppComponent exposes through its provision
         * methods are visible to this component's module.
         */
        Builder appComponent(AppComponent appComponent);

        NewTabIncomeProfileComponent build();
    }
}
