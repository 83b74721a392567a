package com.selvozo.crow.home.miniapps

/**
 * Constants are declared in order of increasing severity.
 */
enum class AbnormalityState {
    /** Nothing reported */
    NONE,

    /** Abnormal, but below the alarm level */
    WARNING,

    /** Highest level of abnormality */
    ALARM
}
