/*
 * Holds the user's full name and hands it to observers as LiveData, emitted once when the LiveData
 * first becomes active.
 */
package com.selvozo.crow.onboarding.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selvozo.models.Login as UserData

internal class OnBoardingWelcomeViewModel(
    private val userData: UserData
) : ViewModel() {

    val name: LiveData<String> = liveData {
        emit(userData.fullName)
    }
}
