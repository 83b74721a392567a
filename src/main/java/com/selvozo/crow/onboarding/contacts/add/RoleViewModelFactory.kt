/*
 * Adapts an injected factory to ViewModelProvider, binding one contact role so each create call
 * builds the view model for that role.
 */
package com.selvozo.crow.onboarding.contacts.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvozo.models.people.ContactPersonDto

class RoleViewModelFactory(private val factory: OnBoardingAddContactViewModel.Factory, private val role: ContactPersonDto.Type) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(role) as T
}
