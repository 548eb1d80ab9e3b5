/*
 * Gson type token: extending TypeToken<ArrayList<PetModel>> makes getType() return that full
 * generic list type, which fromJson needs to build typed elements.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.PetModel;

import java.util.ArrayList;

class PetModelListTypeToken extends TypeToken<ArrayList<PetModel>> {
    final PieModelListActivityModel model;

    PetModelListTypeToken(PieModelListActivityModel model) {
        this.model = model;
    }
}
