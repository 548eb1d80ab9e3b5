/*
 * Supplies AddressList's view and model to an ActivityScope component, so only a component
 * carrying that scope can include this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.AddressListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressListModule {
    private AddressListContract.View view;

    public AddressListModule(AddressListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressListContract.View provideAddressListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddressListContract.Model provideAddressListModel(AddressListModel model) {
        return model;
    }
}
