/*
 * Empty serializable type with no fields or methods.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class InviteStore implements Serializable {




}
