/*
 * Injects PaymentOrProductFragment from PaymentOrProductModule and AppComponent's exposed
 * bindings; under ActivityScope, each scoped object is created once per built component and then
 * reused.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PaymentOrProductModule;
import com.calmeno.clb.mvp.ui.fragment.PaymentOrProductFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PaymentOrProductModule.class, dependencies = AppComponent.class)
public interface PaymentOrProductComponent {
    void inject(PaymentOrProductFragment fragment);
}
