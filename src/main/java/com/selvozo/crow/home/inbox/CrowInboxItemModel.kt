/*
 * Holds one inbox row copied from message metadata and flags whether its template id marks a
 * newsletter or a price-increase message.
 */
package com.selvozo.crow.home.inbox

import com.selvozo.models.Message
import com.selvozo.models.MessageMetaData

data class CrowInboxItemModel(
    var id: Int,
    var subject: String?,
    var isRead: Boolean,
    var templateId: Int,
    var createdDate: String?
) {
    companion object {
        /**
         * Creates an object [CrowInboxItemModel] from [MessageMetaData].
         */
        fun from(messageMetaData: MessageMetaData): CrowInboxItemModel {
            return CrowInboxItemModel(
                id = messageMetaData.id.toInt(),
                subject = messageMetaData.subject,
                isRead = messageMetaData.isRead,
                templateId = messageMetaData.templateId,
                createdDate = messageMetaData.createdDate
            )
        }
    }

    /**
     * These flags are computed once at construction, so later assignments to the var templateId
     * leave them unchanged, while copy() recomputes them.
     */
    val isNewsletter: Boolean = templateId == Message.NEWSLETTER_TEMPLATE_ID
    val isPriceIncrease: Boolean = templateId == Message.PRICEINCREASE_TEMPLATE_ID

}
