// STAND-IN for the boost chat SDK (no.vellevik.sdk, not served by any registry): the feedback
// choice a user gives a conversation.
package no.vellevik.sdk.ChatBackend.Objects

enum class FeedbackValue { POSITIVE, NEGATIVE }
