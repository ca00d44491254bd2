/*
 * Hands the stored analytics events, which may be null, to the repository's listener as
 * RECEIVED_STORED_ANALYTICS_EVENT; this is skipped when no listener is set.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.entity.AnalyticsEvent
import com.valriza.ielts.util.enums.WordEventType

internal fun callbackGetAllAnalyticsEventCallback(events: List<AnalyticsEvent>?) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.RECEIVED_STORED_ANALYTICS_EVENT,
        events
    )
}
