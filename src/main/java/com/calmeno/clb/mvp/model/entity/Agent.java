/*
 * Describes one agent with an id, a name, a contact number, a price string and a list of slogan
 * entries, each entry an image plus a name.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class Agent {
    private String id;
    private String agentname;
    private String contact_number;
    /**
     * Public mutable flag and the only field written from outside; every other field has a getter
     * only.
     */
    public boolean isCheck;
    private String sendprice;
    private List<SloganBean> slogan;

    public String getId() {
        return id;
    }

    public String getAgentname() {
        return agentname;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getSendprice() {
        return sendprice;
    }

    public List<SloganBean> getSlogan() {
        return slogan;
    }

    public static class SloganBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
