/*
 * Lazy initializer for ChangePasswordActivity that inflates the change-password view binding from
 * the activity's layout inflater.
 */
package com.selvozo.ui.account

import androidx.appcompat.app.AppCompatActivity
import com.selvozo.databinding.AccountChangePasswordBinding

class ChangePasswordBindingInflater(private val activity: AppCompatActivity)
    : () -> AccountChangePasswordBinding {

    override fun invoke(): AccountChangePasswordBinding = AccountChangePasswordBinding.inflate(activity.layoutInflater)
}
