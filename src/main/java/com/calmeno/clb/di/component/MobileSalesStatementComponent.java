/*
 * Dagger component that injects MobileSalesStatementFragment, drawing on
 * MobileSalesStatementModule and AppComponent's exposed bindings, with ActivityScope bindings
 * shared within each single built component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileSalesStatementModule;
import com.calmeno.clb.mvp.ui.fragment.MobileSalesStatementFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileSalesStatementModule.class, dependencies = AppComponent.class)
public interface MobileSalesStatementComponent {
    void inject(MobileSalesStatementFragment fragment);

}
