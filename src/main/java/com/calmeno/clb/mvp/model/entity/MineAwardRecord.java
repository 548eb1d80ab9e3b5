/*
 * A Serializable type with no fields or methods; its instances carry no state.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MineAwardRecord implements Serializable {
}
