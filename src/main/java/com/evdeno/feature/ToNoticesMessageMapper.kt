/*
 * Function object that converts FriendChartData to NoticesTaMessageBean through the
 * toNoticesMessage extension in FriendDataHelp's scope.
 */
package com.evdeno.feature

import com.evdeno.component.module.data.FriendChartData
import com.evdeno.feature.bean.NoticesTaMessageBean

internal object ToNoticesMessageMapper : (FriendChartData) -> NoticesTaMessageBean {
    override fun invoke(it: FriendChartData): NoticesTaMessageBean {
        return with(FriendDataHelp) { it.toNoticesMessage() }
    }
}
