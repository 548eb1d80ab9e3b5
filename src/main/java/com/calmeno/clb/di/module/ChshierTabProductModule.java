/*
 * Binds ChshierTabProductContract.Model to ChshierTabProductModel; with one abstract @Binds
 * method, the module needs no constructor, fields or provider code.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabProductContract;
import com.calmeno.clb.mvp.model.ChshierTabProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChshierTabProductModule {

    @Binds
    abstract ChshierTabProductContract.Model bindChshierTabProductModel(ChshierTabProductModel model);
}
