package com.calmeno.clb.mvp.model.entity;

/**
 * EventBus message carrying only an id; each receiver acts on the ids it knows (1 reload or close, 3/4 mall activity lists, 8 pet chosen ...).
 */
public class MessageEvent {
    private int id;

    public MessageEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
