/*
 * Binds ChargeAccountActivity3Contract.Model to ChargeAccountActivity3Model, so injecting the
 * contract type yields that model; the module has no instance state or constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChargeAccountActivity3Contract;
import com.calmeno.clb.mvp.model.ChargeAccountActivity3Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeAccountActivity3Module {

    @Binds
    abstract ChargeAccountActivity3Contract.Model bindChargeAccountActivity3Model(ChargeAccountActivity3Model model);
}
