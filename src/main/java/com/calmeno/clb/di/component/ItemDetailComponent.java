/*
 * inject() fills the fragment's fields from ChangePasswordModule bindings, so every field type it
 * declares must be provided by that module or AppComponent, or compilation fails.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChangePasswordModule;
import com.calmeno.clb.mvp.ui.activity.ItemDetailFragment;

import dagger.Component;

/**
 * Graph for ItemDetailFragment, the pad's change-password pane; it reuses ChangePasswordModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePasswordModule.class)
public interface ItemDetailComponent {
    void inject(ItemDetailFragment fragment);
}
