/*
 * Dagger graph for MobileInventoryStatementFragment: MobileInventoryStatementModule supplies
 * screen bindings and AppComponent app-wide ones, and ActivityScope bindings are reused within a
 * single built component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileInventoryStatementModule;
import com.calmeno.clb.mvp.ui.fragment.MobileInventoryStatementFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileInventoryStatementModule.class, dependencies = AppComponent.class)
public interface MobileInventoryStatementComponent {
    void inject(MobileInventoryStatementFragment fragment);

}
