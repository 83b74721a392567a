/*
 * Turns a nullable PlaceKey into Android resource IDs for display: one extension gives the string
 * resource for its label, the other the drawable resource for its icon. Both are pure lookups with
 * no shared state and no required call order, so a caller can use either alone or both on the same
 * key. Each is a when expression with no else branch, which the compiler accepts only while every
 * PlaceKey constant and null are covered. Adding a constant to PlaceKey therefore stops both
 * functions from compiling until the new constant is mapped in each.
 */
package app.lanredex.place

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.crow.R

/**
 * Returns a string resource ID, not text; the caller resolves it against resources to get the
 * label. The receiver may be null, so it can be called directly on an optional key without a null
 * check first.
 */
fun PlaceKey?.getPlaceNameRes(): Int {
    // Most keys get a label of their own; only the floor aliases and the two unknown keys share
    // one, so this mapping is finer than the icon mapping below.
    return when(this) {
        PlaceKey.OTHER_PLACE -> R.string.generic_other_place
        PlaceKey.BIKE_SHED_PLACE -> R.string.generic_bike_shed_place
        PlaceKey.GARAGE_PLACE -> R.string.generic_garage_place
        PlaceKey.WORKSHOP_PLACE -> R.string.generic_workshop_place
        PlaceKey.ANNEX_PLACE -> R.string.generic_annex_place
        PlaceKey.SHED_PLACE -> R.string.generic_shed_place
        PlaceKey.RENTAL_PLACE -> R.string.generic_rental_place
        PlaceKey.GUEST_HOUSE_PLACE -> R.string.generic_guest_house_place
        PlaceKey.GARDEN_ROOM_PLACE -> R.string.generic_garden_room_place
        PlaceKey.CONSERVATORY_PLACE -> R.string.generic_conservatory_place
        PlaceKey.TERRACE_PLACE -> R.string.generic_terrace_place
        PlaceKey.BALCONY_PLACE -> R.string.generic_balcony_place
        PlaceKey.FRONT_GARDEN_PLACE -> R.string.generic_front_garden_place
        PlaceKey.BACK_GARDEN_PLACE -> R.string.generic_back_garden_place
        PlaceKey.OUTDOOR_PLACE -> R.string.generic_outdoor_place
        PlaceKey.ATTIC_PLACE -> R.string.generic_attic_place
        PlaceKey.BAR_PLACE -> R.string.generic_bar_place
        PlaceKey.BASEMENT_PLACE -> R.string.generic_basement_place
        PlaceKey.BATHROOM_PLACE -> R.string.generic_bathroom_place
        PlaceKey.BEDROOM_PLACE -> R.string.generic_bedroom_place
        PlaceKey.BOILER_HOUSE_PLACE -> R.string.generic_boiler_house_place
        PlaceKey.CELLAR_PLACE -> R.string.generic_cellar_place
        PlaceKey.CRAFTS_ROOM_PLACE -> R.string.generic_crafts_room_place
        PlaceKey.DINING_ROOM_PLACE -> R.string.generic_dining_room_place
        PlaceKey.DRAWING_ROOM_PLACE -> R.string.generic_drawing_room_place
        PlaceKey.DRESSING_ROOM_PLACE -> R.string.generic_dressing_room_place
        PlaceKey.ENTRYWAY_PLACE -> R.string.generic_entryway_place
        PlaceKey.FOOD_STORAGE_PLACE -> R.string.generic_food_storage_place
        PlaceKey.GUEST_BEDROOM_PLACE -> R.string.generic_guest_bedroom_place
        PlaceKey.GUN_SAFE_PLACE -> R.string.generic_gun_safe_place
        PlaceKey.GYM_PLACE -> R.string.generic_gym_place
        PlaceKey.HALLWAY_PLACE -> R.string.generic_hallway_place
        PlaceKey.HOME_THEATER_PLACE -> R.string.generic_home_theater_place
        PlaceKey.INDOOR_GARAGE_PLACE -> R.string.generic_indoor_garage_place
        PlaceKey.KIDS_ROOM_PLACE -> R.string.generic_kids_room_place
        PlaceKey.KITCHEN_PLACE -> R.string.generic_kitchen_place
        PlaceKey.LAUNDRY_ROOM_PLACE -> R.string.generic_laundry_room_place
        PlaceKey.LIBRARY_PLACE -> R.string.generic_library_place
        PlaceKey.LIVING_ROOM_PLACE -> R.string.generic_living_room_place
        PlaceKey.MASTER_BEDROOM_PLACE -> R.string.generic_master_bedroom_place
        PlaceKey.OFFICE_PLACE -> R.string.generic_office_place
        PlaceKey.PLAY_ROOM_PLACE -> R.string.generic_play_room_place
        PlaceKey.POOL_PLACE -> R.string.generic_pool_place
        PlaceKey.STAIRS_PLACE -> R.string.generic_stairs_place
        PlaceKey.STORAGE_ROOM_PLACE -> R.string.generic_storage_room_place
        PlaceKey.TECHNICAL_ROOM_PLACE -> R.string.generic_technical_room_place
        PlaceKey.TOILET_PLACE -> R.string.generic_toilet_place
        PlaceKey.TV_ROOM_PLACE -> R.string.generic_tv_room_place
        PlaceKey.WALK_IN_CLOSET_PLACE -> R.string.generic_walk_in_closet_place
        PlaceKey.WINE_CELLAR_PLACE -> R.string.generic_wine_cellar_place
        PlaceKey.RECEPTION_PLACE -> R.string.generic_reception_place
        PlaceKey.SHOP_PLACE -> R.string.generic_shop_place
        PlaceKey.RESTAURANT_PLACE -> R.string.generic_restaurant_place
        PlaceKey.EMPLOYEE_LOUNGE_PLACE -> R.string.generic_employee_lounge_place
        PlaceKey.DINING_AREA_PLACE -> R.string.generic_dining_area_place
        PlaceKey.MEETING_ROOM_PLACE -> R.string.generic_meeting_room_place
        PlaceKey.IT_SERVER_ROOM_PLACE -> R.string.generic_it_server_room_place
        PlaceKey.SHOWROOM_PLACE -> R.string.generic_showroom_place
        PlaceKey.WARDROBE_PLACE -> R.string.generic_wardrobe_place
        PlaceKey.WAITING_ROOM_PLACE -> R.string.generic_waiting_room_place
        PlaceKey.BEDROOM_HALLWAY_PLACE -> R.string.generic_bedroom_hallway_place
        // Each floor has two keys, a spelled word and a digit-prefixed one, and both resolve to
        // the same label. For example, _3RD_FLOOR_PLACE and THIRD_FLOOR_PLACE both give
        // R.string.generic_third_floor_place, so a user sees no difference between them.
        PlaceKey.FIRST_FLOOR_PLACE, PlaceKey._1ST_FLOOR_PLACE -> R.string.generic_first_floor_place
        PlaceKey.SECOND_FLOOR_PLACE, PlaceKey._2RD_FLOOR_PLACE -> R.string.generic_second_floor_place
        PlaceKey.THIRD_FLOOR_PLACE, PlaceKey._3RD_FLOOR_PLACE -> R.string.generic_third_floor_place
        PlaceKey.FOURTH_FLOOR_PLACE, PlaceKey._4TH_FLOOR_PLACE -> R.string.generic_fourth_floor_place
        PlaceKey.GROUND_FLOOR_PLACE -> R.string.generic_ground_floor_place
        PlaceKey.UNPLACED_PLACE -> R.string.generic_unplaced_place
        // Both unknown keys fall back to the general R.string.unknown rather than to a
        // place-specific string.
        PlaceKey.UNKNOWN, PlaceKey.UNKNOWN_EMPTY -> R.string.unknown
        // A missing key is treated like UNKNOWN, so a null receiver yields R.string.unknown
        // instead of throwing.
        null -> R.string.unknown
    }
}

/**
 * Returns a drawable resource ID for the place's icon and, like getPlaceNameRes, accepts a null
 * receiver. Icons are grouped more coarsely than names, so several keys with distinct labels share
 * one picture.
 */
fun PlaceKey?.getPlaceIconRes(): Int {
    return when(this) {
        // OTHER_PLACE uses the same b_ia_com_space drawable as the final fallback branch, so its
        // icon matches unplaced, unknown and floor keys even though its label differs.
        PlaceKey.OTHER_PLACE -> R.drawable.b_ia_com_space
        // BIKE_SHED_PLACE and SHED_PLACE sit on separate branches yet return the same ia_com_shed
        // drawable, so editing one branch leaves the other key unchanged.
        PlaceKey.BIKE_SHED_PLACE -> R.drawable.ia_com_shed
        // Grouped keys share an icon while keeping separate labels. For example,
        // INDOOR_GARAGE_PLACE shows ia_com_garage but is labelled with
        // R.string.generic_indoor_garage_place.
        PlaceKey.GARAGE_PLACE, PlaceKey.INDOOR_GARAGE_PLACE -> R.drawable.ia_com_garage
        PlaceKey.WORKSHOP_PLACE, PlaceKey.CRAFTS_ROOM_PLACE -> R.drawable.ia_com_workshop
        PlaceKey.ANNEX_PLACE, PlaceKey.RENTAL_PLACE -> R.drawable.ia_com_outbuilding
        PlaceKey.SHED_PLACE -> R.drawable.ia_com_shed
        PlaceKey.GUEST_HOUSE_PLACE, PlaceKey.GUEST_BEDROOM_PLACE -> R.drawable.ia_com_guest_room
        PlaceKey.GARDEN_ROOM_PLACE -> R.drawable.ia_com_garden_room
        PlaceKey.CONSERVATORY_PLACE -> R.drawable.ia_com_conservatory
        PlaceKey.TERRACE_PLACE, PlaceKey.OUTDOOR_PLACE -> R.drawable.ia_com_terrace
        PlaceKey.BALCONY_PLACE -> R.drawable.ia_com_balcony
        PlaceKey.FRONT_GARDEN_PLACE -> R.drawable.ia_com_front_garden
        PlaceKey.BACK_GARDEN_PLACE -> R.drawable.ia_com_back_garden
        PlaceKey.ATTIC_PLACE -> R.drawable.ia_com_attic
        PlaceKey.BAR_PLACE -> R.drawable.ia_com_bar
        // BASEMENT_PLACE, CELLAR_PLACE and WINE_CELLAR_PLACE all show ia_com_basement, although
        // each has its own label in getPlaceNameRes.
        PlaceKey.BASEMENT_PLACE, PlaceKey.CELLAR_PLACE,
        PlaceKey.WINE_CELLAR_PLACE -> R.drawable.ia_com_basement
        PlaceKey.BATHROOM_PLACE -> R.drawable.ia_com_bathroom
        PlaceKey.BEDROOM_PLACE -> R.drawable.ia_com_bedroom
        PlaceKey.MASTER_BEDROOM_PLACE -> R.drawable.ia_com_master_bedroom
        PlaceKey.BOILER_HOUSE_PLACE, PlaceKey.TECHNICAL_ROOM_PLACE -> R.drawable.ia_com_boiler_room
        PlaceKey.DINING_ROOM_PLACE -> R.drawable.ia_com_dining_room
        PlaceKey.DRAWING_ROOM_PLACE, PlaceKey.LIVING_ROOM_PLACE -> R.drawable.ia_com_living_room
        PlaceKey.DRESSING_ROOM_PLACE, PlaceKey.WALK_IN_CLOSET_PLACE -> R.drawable.ia_com_dressing_room
        PlaceKey.ENTRYWAY_PLACE -> R.drawable.ia_com_entry
        PlaceKey.FOOD_STORAGE_PLACE -> R.drawable.ia_com_food_storage
        PlaceKey.GUN_SAFE_PLACE -> R.drawable.ia_gun_case
        PlaceKey.GYM_PLACE -> R.drawable.ia_com_gym
        PlaceKey.HALLWAY_PLACE -> R.drawable.ia_com_hallway
        PlaceKey.HOME_THEATER_PLACE -> R.drawable.ia_com_theater
        PlaceKey.KIDS_ROOM_PLACE -> R.drawable.ia_com_kids_room
        PlaceKey.KITCHEN_PLACE -> R.drawable.ia_com_kitchen
        PlaceKey.LAUNDRY_ROOM_PLACE -> R.drawable.ia_com_laundry_room
        PlaceKey.LIBRARY_PLACE -> R.drawable.ia_com_library
        PlaceKey.OFFICE_PLACE -> R.drawable.ia_com_office
        PlaceKey.PLAY_ROOM_PLACE -> R.drawable.ia_com_indoor_play
        PlaceKey.POOL_PLACE -> R.drawable.ia_com_swimming_pool
        PlaceKey.STAIRS_PLACE -> R.drawable.ia_com_stairs
        PlaceKey.STORAGE_ROOM_PLACE -> R.drawable.ia_com_storage_space
        PlaceKey.TOILET_PLACE -> R.drawable.ia_com_toilet
        PlaceKey.TV_ROOM_PLACE -> R.drawable.ia_com_tv_area
        PlaceKey.RECEPTION_PLACE -> R.drawable.ia_com_reception
        PlaceKey.SHOP_PLACE -> R.drawable.ia_com_shop
        PlaceKey.RESTAURANT_PLACE -> R.drawable.ia_com_restaurant
        PlaceKey.EMPLOYEE_LOUNGE_PLACE -> R.drawable.ia_com_employee_lounge
        PlaceKey.DINING_AREA_PLACE -> R.drawable.ia_com_dining_area
        PlaceKey.MEETING_ROOM_PLACE -> R.drawable.ia_com_meeting_room
        PlaceKey.IT_SERVER_ROOM_PLACE -> R.drawable.ia_com_it_server_room
        PlaceKey.SHOWROOM_PLACE -> R.drawable.ia_com_showroom
        PlaceKey.WARDROBE_PLACE -> R.drawable.ia_com_wordrobe
        PlaceKey.WAITING_ROOM_PLACE -> R.drawable.ia_com_waiting_room
        PlaceKey.BEDROOM_HALLWAY_PLACE -> R.drawable.ia_com_bedroom_hallway
        // Every floor key, UNPLACED_PLACE, both unknown keys and null fall through to
        // b_ia_com_space, so floors differ from one another only by their label. For example,
        // GROUND_FLOOR_PLACE and _4TH_FLOOR_PLACE give the same icon. Replacing this drawable
        // changes the icon for all of these keys and makes them stop matching OTHER_PLACE.
        PlaceKey.FIRST_FLOOR_PLACE, PlaceKey._1ST_FLOOR_PLACE,
        PlaceKey.SECOND_FLOOR_PLACE, PlaceKey._2RD_FLOOR_PLACE,
        PlaceKey.THIRD_FLOOR_PLACE, PlaceKey._3RD_FLOOR_PLACE,
        PlaceKey.FOURTH_FLOOR_PLACE, PlaceKey._4TH_FLOOR_PLACE,
        PlaceKey.GROUND_FLOOR_PLACE, PlaceKey.UNPLACED_PLACE,
        PlaceKey.UNKNOWN, PlaceKey.UNKNOWN_EMPTY, null -> R.drawable.b_ia_com_space
    }
}
