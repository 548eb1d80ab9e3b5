/*
 * Dagger graph for the add-product activity, assembled from its module, the AppComponent
 * dependency and the view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneAddProductModule;
import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneAddProductModule.class, dependencies = AppComponent.class)
public interface NewPhoneAddProductComponent {
    /**
     * Must run before the activity touches its injected fields, which stay null until then.
     */
    void inject(NewPhoneAddProductActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneAddProductContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneAddProductComponent build();
    }
}
