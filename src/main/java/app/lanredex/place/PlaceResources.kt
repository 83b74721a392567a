package app.lanredex.place

import com.selvozo.models.lanredex.PlaceKey

/**
 * Label and icon resources of a place key, for callers that look them up by key.
 */
object PlaceResources {

    fun getPlaceNameRes(key: PlaceKey?): Int = key.getPlaceNameRes()

    fun getPlaceIconRes(key: PlaceKey?): Int = key.getPlaceIconRes()

    /** The label of a floor; floors are place keys too, so this is the place label. */
    fun getPlaceFloor(key: PlaceKey?): Int = key.getPlaceNameRes()
}
