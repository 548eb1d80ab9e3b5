/*
 * Serializable holder for a single count, kept as a String.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ManagerService implements Serializable {
    public String count;
}
