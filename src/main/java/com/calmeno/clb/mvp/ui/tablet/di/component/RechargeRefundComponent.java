/*
 * A Dagger graph for RechargeRefundActivity that joins RechargeRefundModule with AppComponent's
 * provisions; the builder needs an AppComponent, and inject fills the activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.RechargeRefundModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.RechargeRefundActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RechargeRefundModule.class, dependencies = AppComponent.class)
public interface RechargeRefundComponent {
    void inject(RechargeRefundActivity activity);
}
