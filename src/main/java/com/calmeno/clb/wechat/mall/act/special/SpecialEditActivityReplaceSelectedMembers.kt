/*
 * Clears stored members, then adds the given ones; null leaves none.
 */
package com.calmeno.clb.wechat.mall.act.special

import com.calmeno.clb.wechat.mall.api.room.SelectedDao

internal fun replaceSelectedMembers(dao: SelectedDao, member: List<User>?) {
    dao.memberClear()
    dao.memberAdd(member ?: listOf())
}
