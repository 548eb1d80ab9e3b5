/*
 * Binds ChshierTabFosterContract.Model to ChshierTabFosterModel; the abstract module holds no
 * state and declares this single binding only.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabFosterContract;
import com.calmeno.clb.mvp.model.ChshierTabFosterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChshierTabFosterModule {

    @Binds
    abstract ChshierTabFosterContract.Model bindChshierTabFosterModel(ChshierTabFosterModel model);
}
