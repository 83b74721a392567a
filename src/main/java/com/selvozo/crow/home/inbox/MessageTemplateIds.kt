package com.selvozo.crow.home.inbox

import com.selvozo.models.Message

/**
 * The message templates the inbox tells apart by [Message.templateId]: template 1 is the
 * newsletter, template 2 the price-increase notice (the older inbox shows its second template
 * image for id 2 alone).
 */
val Message.Companion.NEWSLETTER_TEMPLATE_ID: Int get() = 1

val Message.Companion.PRICEINCREASE_TEMPLATE_ID: Int get() = 2
