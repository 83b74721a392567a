package com.selvozo.ui.people.permanent.detail

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.detail.PeopleScreens.type
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment

/**
 * A PIN of the wrong length, screen-driven: in PermanentUserFragment's add steps (from the permanent user list's add
 * action, anna, panel 10001) a three-digit PIN for the panel's four-digit codes shows the code's wrong-length message
 * under the field.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PinLengthScreenTest {
    @Test
    fun aShortPinShowsItsMessage() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.startAdding(activity, "Cecilie", "Holm")

        type(0, "369")

        Home.waitFor(activity.getString(com.selvozo.ui.R.string.manage_system_manage_users_new_add_user_error_pin_length, 4))
        controller.pause().stop().destroy()
    }
}
