/*
 * Subclass of LocalMedia that adds no fields or methods, so it behaves exactly as its parent does.
 */
package com.calmeno.clb.mvp.model.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMedias extends LocalMedia{



}
