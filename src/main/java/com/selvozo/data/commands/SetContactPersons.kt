/*
 * Password command carrying a list of Contact values.
 */
package com.selvozo.data.commands

import com.selvozo.models.Contact

class SetContactPersons(val contactPersons: List<Contact>) : PasswordCommand()
