/*
 * Declares the Dagger graph for the discount activity, combining NewMenberDiscountModule with
 * AppComponent and injecting the activity once the builder has the view and the app component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenberDiscountModule;
import com.calmeno.clb.mvp.contract.NewMenberDiscountContract;
import com.calmeno.clb.mvp.ui.activity.NewMenberDiscountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenberDiscountModule.class, dependencies = AppComponent.class)
public interface NewMenberDiscountComponent {
    void inject(NewMenberDiscountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenberDiscountContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenberDiscountComponent build();
    }
}
