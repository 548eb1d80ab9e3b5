/*
 * Dagger module that supplies an activity-scoped component with the stored view and the register
 * model exposed through its contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * The module has no no-argument constructor, so it must be passed to the component builder.
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
