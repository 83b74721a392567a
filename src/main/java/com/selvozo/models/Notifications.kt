/*
 * The notification settings, held as ChannelSetting entries in a list that also tracks errors.
 */
package com.selvozo.models

class Notifications : ListResult<ChannelSetting>()
