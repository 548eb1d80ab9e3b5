/*
 * Groups one agent's cart: identity, logo and totals, a list of salesman entries, an optional
 * coudan rule, tier offers and the product list. Several fields are public and mutable, among them
 * note, the check flag and the products and tieres lists. agentid, the totals and coudan are
 * read-only through getters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CartBean {
    public String isunderline;
    /**
     * overdraf is a boolean while isoverdraf and isunderline are Strings; they are separate fields
     * and nothing here keeps them in sync.
     */
    public boolean overdraf;
    private String agentid;
    public String note;
    private List<AgentsealsmanBean> agentsealsman;
    private String agentsumprice;
    /**
     * A float, so it reads 0.0 when unset.
     */
    private float discounttotal;
    public boolean isCheck;
    private String logo;
    private String agentname;
    public MallProduct.Activityinfo orderres;
    private CoudanBean coudan;
    public List<TieresBean> tieres;
    /**
     * Declared as ArrayList rather than List, so only an ArrayList or a subclass can be assigned.
     */
    public ArrayList<MallProduct> products;
    public String isoverdraf;

    public String getAgentid() {
        return agentid;
    }

    public List<AgentsealsmanBean> getAgentsealsman() {
        return agentsealsman;
    }

    public String getAgentsumprice() {
        return agentsumprice;
    }

    public float getDiscounttotal() {
        return discounttotal;
    }

    public String getLogo() {
        return logo;
    }

    public String getAgentname() {
        return agentname;
    }

    public CoudanBean getCoudan() {
        return coudan;
    }

    public static class AgentsealsmanBean {
        /**
         * Public flag on each salesman entry; nothing here limits how many entries are checked at
         * once.
         */
        public boolean isCheck;
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class CoudanBean {
        private String type;
        private String buy;
        private String derate;

        public String getType() {
            return type;
        }

        public String getBuy() {
            return buy;
        }

        public String getDerate() {
            return derate;
        }
    }

    public static class TieresBean {
        public MallProduct.Activityinfo offers;
    }
}
