/*
 * Read-only record of offer_otherid, id and starttime strings plus thumb, which here is a List of
 * strings rather than the single String the other store entities use; starttime is kept as raw
 * text with no parsing.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewStoreSeckillEntity {
    private String offer_otherid;
    private String id;
    private List<String> thumb;
    private String starttime;

    public String getOffer_otherid() {
        return offer_otherid;
    }

    public String getId() {
        return id;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getStarttime() {
        return starttime;
    }
}
