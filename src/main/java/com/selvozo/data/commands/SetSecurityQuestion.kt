/*
 * Password command holding two codewords, both private to the class.
 */
package com.selvozo.data.commands

class SetSecurityQuestion(private val alarmCenterCodeword: String, private val customerCodeword: String) :
    PasswordCommand()
