package com.calmeno.clb.mvp.ui.addshowanim.animutil;

/**
 * Animation helper the product detail screens keep a field of for their add-to-cart effect. The
 * screens run that effect through AnimationManage and never call into this class, so it offers
 * nothing of its own.
 */
public class AnimUtils {
}
