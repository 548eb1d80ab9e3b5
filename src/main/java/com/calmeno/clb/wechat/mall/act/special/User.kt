package com.calmeno.clb.wechat.mall.act.special

import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo

/** A member taking part in a special-price activity: a row of the member selection. */
typealias User = MemberSelectedVo
