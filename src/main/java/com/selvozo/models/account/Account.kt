package com.selvozo.models.account

class Account(
    val id: String,
    val username: Username,
    val email: String,
    val phone: String,
) {
    override fun toString(): String = buildString {
        append("Account(")
        append("id=$id, ")
        append("username=$username, ")
        append("email=$email, ")
        append("phone=$phone")
        append(")")
    }

    /**
     * Calculates a hash value by combining the hash of [id], the username hash of [username], the hash of [email], and the hash of [phone]
     */
    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so equal accounts always hash
        // equally.
        var result = id.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    /**
     * Returns true if two Account objects have the same [id], username, [email], and [phone] values
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false
        if (id != other.id) return false
        // Username equality is decided by its subclass, so a FromString never equals a FromParts.
        if (username != other.username) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        return true
    }
}
