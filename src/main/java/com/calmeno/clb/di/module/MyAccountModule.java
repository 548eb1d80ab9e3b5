/*
 * Feeds the account contract's view and model into an activity-scoped component; the view comes
 * from the constructor and the model from Dagger's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAccountContract;
import com.calmeno.clb.mvp.model.MyAccountModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAccountModule {
    private MyAccountContract.View view;

    public MyAccountModule(MyAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyAccountContract.View provideMyAccountView() {
        // Returns the same stored view on every call.
        return this.view;
    }

    @ActivityScope
    @Provides
    MyAccountContract.Model provideMyAccountModel(MyAccountModel model) {
        return model;
    }
}
