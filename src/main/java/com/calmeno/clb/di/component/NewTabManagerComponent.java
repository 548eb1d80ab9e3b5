/*
 * Dagger graph for both NewTabManagerActivity and NewTabManagerFragment, fed by
 * NewTabManagerModule and AppComponent; it is FragmentScope, so scoped bindings live once per
 * built instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabManagerModule;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.ui.activity.NewTabManagerActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabManagerModule.class, dependencies = AppComponent.class)
public interface NewTabManagerComponent {
    void inject(NewTabManagerActivity activity);
    /**
     * Fragment overload; either inject call draws on the same single NewTabManagerContract.View
     * bound when the component was built.
     */
    void inject(NewTabManagerFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabManagerComponent build();
    }
}
