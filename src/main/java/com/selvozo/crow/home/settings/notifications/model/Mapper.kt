/*
 * Converts between the domain settings models and the screen's UI models. It maps event types both
 * ways, turns the per-channel settings list into immutable UI row lists for email and push, maps
 * UI channel types to domain channels, and reduces API errors to the three error kinds the screen
 * shows.
 */
package com.selvozo.crow.home.settings.notifications.model

import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import com.selvozo.domain.settings.model.NotificationsSettingModel
import com.selvozo.models.error.ApiError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

private fun NotificationsEventTypeModel.toUiModel(): NotificationsSettingsEventTypeUiModel =
    when (this) {
        NotificationsEventTypeModel.ArmDisarm -> NotificationsSettingsEventTypeUiModel.ArmDisarm
        NotificationsEventTypeModel.Battery -> NotificationsSettingsEventTypeUiModel.Battery
        NotificationsEventTypeModel.Climate -> NotificationsSettingsEventTypeUiModel.Climate
        NotificationsEventTypeModel.Internet -> NotificationsSettingsEventTypeUiModel.Internet
        NotificationsEventTypeModel.Lock -> NotificationsSettingsEventTypeUiModel.Lock
        NotificationsEventTypeModel.Power -> NotificationsSettingsEventTypeUiModel.Power
    }

internal fun NotificationsSettingsEventTypeUiModel.toDomainModel(): NotificationsEventTypeModel =
    when (this) {
        NotificationsSettingsEventTypeUiModel.ArmDisarm -> NotificationsEventTypeModel.ArmDisarm
        NotificationsSettingsEventTypeUiModel.Battery -> NotificationsEventTypeModel.Battery
        NotificationsSettingsEventTypeUiModel.Lock -> NotificationsEventTypeModel.Lock
        NotificationsSettingsEventTypeUiModel.Power -> NotificationsEventTypeModel.Power
        NotificationsSettingsEventTypeUiModel.Internet -> NotificationsEventTypeModel.Internet
        NotificationsSettingsEventTypeUiModel.Climate -> NotificationsEventTypeModel.Climate
    }

/**
 * Rows built from loaded data start out not loading.
 */
private fun NotificationsEventModel.toUiModel(): NotificationsSettingsEventUiModel =
    NotificationsSettingsEventUiModel(
        eventType = eventType.toUiModel(),
        isChecked = isEnabled,
        isLoading = false
    )

/**
 * Uses the first setting whose channel matches and ignores any later duplicates. If no setting
 * matches, the result is an empty list. For example, data holding only Push gives an empty email
 * list.
 */
private fun List<NotificationsSettingModel>.toUiModelByChannel(channelType: NotificationsChannelModel): List<NotificationsSettingsEventUiModel> =
    this.find { it.channel == channelType }?.events?.map { it.toUiModel() } ?: emptyList()

internal fun List<NotificationsSettingModel>.toEmailUiModel(): ImmutableList<NotificationsSettingsEventUiModel> =
    this.toUiModelByChannel(NotificationsChannelModel.Email).toImmutableList()

internal fun List<NotificationsSettingModel>.toPushUiModel(): ImmutableList<NotificationsSettingsEventUiModel> =
    this.toUiModelByChannel(NotificationsChannelModel.Push).toImmutableList()

fun NotificationsSettingsChannelType.toDomainModel(): NotificationsChannelModel =
    when (this) {
        NotificationsSettingsChannelType.Push -> NotificationsChannelModel.Push
        NotificationsSettingsChannelType.Email -> NotificationsChannelModel.Email
    }

/**
 * ConnectionProblem becomes NoInternet and Timeout stays Timeout. Every other ApiError collapses
 * to UnknownError.
 */
internal fun ApiError.toUiModel(): NotificationSettingsDataError =
    when (this) {
        is ApiError.ConnectionProblem -> NotificationSettingsDataError.NoInternet
        is ApiError.Timeout -> NotificationSettingsDataError.Timeout
        else -> NotificationSettingsDataError.UnknownError
    }
