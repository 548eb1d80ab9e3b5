/*
 * Identity String transform: invoke returns the given string unchanged.
 */
package com.calmeno.clb.wechat.mall.act.special

internal object SpecialEditActivityMemberIdTransform : (String) -> String {
    override fun invoke(it: String): String = it
}
