/*
 * Holds an image, a url and a numbers string, together with a list of PriceBean entries. Each
 * PriceBean carries its own step_num, name and url, so the outer url and each entry's url are
 * separate values.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class Recommend {
    private String img;
    private String url;
    private String numbers;
    private List<PriceBean> price;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getNumbers() {
        return numbers;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public static class PriceBean {
        private String step_num;
        private String name;
        private String url;

        public String getStep_num() {
            return step_num;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
