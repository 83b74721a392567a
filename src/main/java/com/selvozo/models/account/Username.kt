/*
 * Models a username as either one whole string or a pair of name parts, each form with value-based
 * equality, hashing and text output.
 */
package com.selvozo.models.account

sealed class Username {

    class FromString(
        val username: String,
    ) : Username() {
        override fun toString(): String = buildString {
            append("FromString(")
            append("username=$username")
            append(")")
        }

        override fun hashCode() = username.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromString) return false
            if (username != other.username) return false
            return true
        }
    }

    /**
     * The constructor is protected, so an instance can be created only from inside this class;
     * both parts start as null and only this class can set them.
     */
    class FromParts protected constructor() : Username() {
        var firstName: String? = null
            private set
        var lastName: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromParts) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            return true
        }

        override fun hashCode(): Int {
            // A null part adds 0, so two instances whose parts are all null hash alike, which
            // matches equals treating two nulls as equal.
            var result = firstName?.hashCode() ?: 0
            result = 31 * result + (lastName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = buildString {
            append("FromParts(")
            append("firstName=$firstName, ")
            append("lastName=$lastName")
            append(")")
        }
    }


}
