/*
 * Event kinds for actions and buttons, parcelled by constant name.
 */
package com.selvozo.domain.branelor.model

enum class CommunicationEventTypeModel {
    TEMPERATURE,
    AUTOMATION,
    FEEDBACK,
    OPEN_EXTERNAL_LINK,
    NONE
}
