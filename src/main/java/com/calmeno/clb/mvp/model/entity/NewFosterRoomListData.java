/*
 * Serializable room entry with read-only type, price and count strings and a list of
 * RoomConfigBean entries. Only RoomConfigBean is writable: its device_id, device_name, name and
 * is_auth have setters, so other code can edit a config entry in place. Its id and every outer
 * field stay as filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewFosterRoomListData implements Serializable {
    private String room_type;
    private String room_price;
    private String room_mprice;
    private List<RoomConfigBean> room_config;
    private String id;
    private String numbers;

    public String getRoom_type() {
        return room_type;
    }

    public String getRoom_price() {
        return room_price;
    }

    public String getRoom_mprice() {
        return room_mprice;
    }

    public List<RoomConfigBean> getRoom_config() {
        return room_config;
    }

    public String getId() {
        return id;
    }

    public String getNumbers() {
        return numbers;
    }

    /**
     * Must stay Serializable so the outer room_config list can be serialized.
     */
    public static class RoomConfigBean implements Serializable {
        private String device_id;
        private String device_name;
        private String name;
        /**
         * Kept as a String. setIs_auth replaces it wholesale and accepts any value, including
         * null, without checks.
         */
        private String is_auth;
        private String id;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }

        public String getId() {
            return id;
        }
    }
}
