/*
 * A Dagger graph for PerCustomerTransactionActivity that joins PerCustomerTransactionModule with
 * AppComponent's provisions; an AppComponent must be supplied before build, and inject fills the
 * activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.PerCustomerTransactionModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PerCustomerTransactionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PerCustomerTransactionModule.class, dependencies = AppComponent.class)
public interface PerCustomerTransactionComponent {
    void inject(PerCustomerTransactionActivity activity);
}
