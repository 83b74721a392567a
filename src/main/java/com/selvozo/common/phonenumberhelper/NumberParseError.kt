/*
 * Enumerates eight error cases, from EMPTY_NUMBER to UNKNOWN, for number parsing.
 */
package com.selvozo.common.phonenumberhelper

enum class NumberParseError {
    EMPTY_NUMBER,
    INVALID_COUNTRY_CODE,
    NOT_A_NUMBER,
    TOO_SHORT_AFTER_IDD,
    TOO_SHORT_NSN,
    TOO_LONG,
    NOT_VALID_FOR_REGION,
    UNKNOWN,
}
