/*
 * A Dagger graph for DiscountAmountActivity that joins DiscountAmountModule with AppComponent's
 * provisions, so an AppComponent must be given before build, and inject fills the activity's
 * fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.DiscountAmountModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.DiscountAmountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DiscountAmountModule.class, dependencies = AppComponent.class)
public interface DiscountAmountComponent {
    void inject(DiscountAmountActivity activity);
}
