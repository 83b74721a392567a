/*
 * Checks Validate's password and display-name rules, each returning an Arrow Either with the error
 * on the left and the accepted value on the right.
 */
package com.selvozo.common.validators

import arrow.core.left
import arrow.core.right
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateTest {

    @Test
    fun passwordMustBeGivenAndRepeated() {
        // Two empty strings match, yet they give Empty.
        assertEquals(PasswordError.Empty.left(), Validate.validatePassword("", ""))
        assertEquals(PasswordError.NotMatching.left(), Validate.validatePassword("secret1", "secret2"))
        assertEquals("secret1".right(), Validate.validatePassword("secret1", "secret1"))
    }

    @Test
    fun displayNameIsRequiredAndItsLimitInclusive() {
        assertEquals(DisplayNameError.Missing.left(), Validate.validateDisplayName("", 20))
        // The limit is inclusive: 20 characters with a limit of 20 pass, while 21 fail with
        // MaxLength carrying that limit.
        assertEquals("a".repeat(20).right(), Validate.validateDisplayName("a".repeat(20), 20))
        assertEquals(DisplayNameError.MaxLength(20).left(), Validate.validateDisplayName("a".repeat(21), 20))
    }
}
