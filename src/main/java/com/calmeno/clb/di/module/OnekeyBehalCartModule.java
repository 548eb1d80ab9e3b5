/*
 * Dagger binding that supplies OneKeyBehalfCartModel wherever OneKeyBehalfCartContract.Model is
 * injected, with no scope declared on the binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfCartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnekeyBehalCartModule {

    @Binds
    abstract OneKeyBehalfCartContract.Model bindOnekeyBehalCartModel(OneKeyBehalfCartModel model);

}
