/*
 * Carries one search hit in five read-only String fields; a phone and a separate masked phone are
 * both kept, and nothing here derives one from the other.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewMenbersSearchResult implements Serializable {
    private String id;
    private String mask_phone;
    private String name;
    private String pet;
    private String phone;

    public String getId() {
        return id;
    }

    public String getMask_phone() {
        return mask_phone;
    }

    public String getName() {
        return name;
    }

    public String getPet() {
        return pet;
    }

    public String getPhone() {
        return phone;
    }
}
