/*
 * Maps each product type to four display values: a plain label, a name string resource, a
 * description string resource and a list icon drawable. The four functions are parallel when
 * expressions with the same branches. None has an else branch, so each must cover every type, and
 * a new type fails to compile until it is added to all four.
 */
package app.home.products

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.domain.panel.model.ProductTypeModel

/**
 * Returns a fixed label that is not localized. Lock and SmartPlug match any instance by type, and
 * the others match by equality.
 */
fun ProductTypeModel.typeName() = when (this) {
    AppTypeModel.People -> "People"
    AppTypeModel.Settings -> "Settings"

    // The Tc variants reuse the labels of their plain counterparts, both here for People and below
    // for Temperature.
    AppTypeModel.Tc.People -> "People"

    is ProductTypeModel.Lock -> "Lock"

    is ProductTypeModel.SmartPlug -> "EvdaVo"

    ProductTypeModel.Automations -> "Automations"
    ProductTypeModel.Camera -> "Camera"
    ProductTypeModel.Humidity -> "Humidity"
    // LiveAppAnnex is labelled Annex here, while its title and icon resources are the keypad ones.
    ProductTypeModel.LiveAppAnnex -> "Annex"
    ProductTypeModel.Magnets -> "Magnets"
    ProductTypeModel.Temperature -> "Temperature"
    ProductTypeModel.Tc.Temperature -> "Temperature"
    ProductTypeModel.Video -> "Video"
}

/**
 * Gives the localized title. LiveAppAnnex uses the keypad tile string.
 */
@StringRes
fun ProductTypeModel.nameResId() = when (this) {
    AppTypeModel.People -> R.string.Tiles_People
    AppTypeModel.Settings -> R.string.Settings_title

    AppTypeModel.Tc.People -> R.string.Tiles_People

    is ProductTypeModel.Lock -> R.string.Tiles_Lock

    is ProductTypeModel.SmartPlug -> R.string.Smart_Plugs

    ProductTypeModel.Automations -> R.string.Tiles_Automations
    ProductTypeModel.Camera -> R.string.Camera_Button_Title
    ProductTypeModel.Humidity -> R.string.Sensor_Humidity_Title
    ProductTypeModel.LiveAppAnnex -> R.string.Tiles_Keypad
    ProductTypeModel.Magnets -> R.string.Magnet_Title
    ProductTypeModel.Temperature -> R.string.Tile_Sensor_Title_Temperature
    ProductTypeModel.Tc.Temperature -> R.string.Tile_Sensor_Title_Temperature
    ProductTypeModel.Video -> R.string.Tiles_Video
}

/**
 * Gives the description string. For People, Tc.People, Lock and LiveAppAnnex it is the same
 * resource as the title.
 */
@StringRes
fun ProductTypeModel.descriptionResId() = when (this) {
    AppTypeModel.People -> R.string.Tiles_People
    AppTypeModel.Settings -> R.string.Settings_description

    AppTypeModel.Tc.People -> R.string.Tiles_People

    is ProductTypeModel.Lock -> R.string.Tiles_Lock

    is ProductTypeModel.SmartPlug -> R.string.Smart_Plugs_description

    ProductTypeModel.Automations -> R.string.Automations_list_description
    ProductTypeModel.Camera -> R.string.Video_device_Tile_description
    ProductTypeModel.Humidity -> R.string.Sensor_Humidity_Description
    ProductTypeModel.LiveAppAnnex -> R.string.Tiles_Keypad
    ProductTypeModel.Magnets -> R.string.Magnet_Description
    ProductTypeModel.Temperature -> R.string.Tile_Sensor_Title_Temperature_Description
    ProductTypeModel.Tc.Temperature -> R.string.Tile_Sensor_Title_Temperature_Description
    ProductTypeModel.Video -> R.string.Video_ListPage_description
}

/**
 * Gives the small list icon. Both People variants share one drawable, and both Temperature
 * variants share another.
 */
@DrawableRes
fun ProductTypeModel.iconResId() = when (this) {
    AppTypeModel.People -> R.drawable.ic_person_list_mini
    AppTypeModel.Settings -> R.drawable.ic_settings_list_mini

    AppTypeModel.Tc.People -> R.drawable.ic_person_list_mini

    is ProductTypeModel.Lock -> R.drawable.ic_padlock_list_mini

    is ProductTypeModel.SmartPlug -> R.drawable.ic_smartplug_list_mini

    ProductTypeModel.Automations -> R.drawable.ic_automations_list_mini
    ProductTypeModel.Camera -> R.drawable.ic_camera_list_mini
    ProductTypeModel.Humidity -> R.drawable.ic_humidity_list_mini
    ProductTypeModel.LiveAppAnnex -> R.drawable.ic_keypad_list_mini
    ProductTypeModel.Magnets -> R.drawable.ic_magnet_list_mini
    ProductTypeModel.Temperature -> R.drawable.ic_temperature_list_mini
    ProductTypeModel.Tc.Temperature -> R.drawable.ic_temperature_list_mini
    ProductTypeModel.Video -> R.drawable.ic_video_list_mini
}
