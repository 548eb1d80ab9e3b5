/*
 * Dagger wiring for an activity: the module's bindings, a caller-supplied view and the shared
 * AppComponent form one graph. That graph is used through build() and then inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneSupplierModule;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneSupplierModule.class, dependencies = AppComponent.class)
public interface NewPhoneSupplierComponent {
    void inject(NewPhoneSupplierActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneSupplierContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either builder input is missing.
         */
        NewPhoneSupplierComponent build();
    }
}
