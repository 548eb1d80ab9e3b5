/*
 * Injects BuyProductStatiFragment using BuyProductStatiModule and AppComponent's provisions;
 * Dagger generates the builder because none is declared.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BuyProductStatiModule;
import com.calmeno.clb.mvp.ui.fragment.BuyProductStatiFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyProductStatiModule.class)
public interface BuyProductStatiComponent {
    void inject(BuyProductStatiFragment fragment);
}
