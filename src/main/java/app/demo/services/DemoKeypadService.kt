/*
 * Implements KeypadApi over two in-memory trees of sections, places and components. Key "1"
 * selects the main tree, key "2" selects the partial tree, and any other key falls back to the
 * main tree. setKeypadConfiguration flips silentOnDisarmFromPartialArm on the matching component
 * and replaces the whole tree with a rebuilt copy. It then reads the component back to report its
 * new value. Because the trees live in instance fields, later getKeypadComponentsWithProperty
 * calls see a toggle only when they reach the same instance.
 */
package app.demo.services

import result.Result
import com.selvozo.data.alarmsystem.dto.KeypadComponentDto
import com.selvozo.data.alarmsystem.dto.KeypadConfigurationDto
import com.selvozo.data.alarmsystem.dto.KeypadPlaceDto
import com.selvozo.data.alarmsystem.dto.KeypadPropertySectionsDto
import com.selvozo.data.alarmsystem.dto.KeypadSectionDto
import com.selvozo.models.error.ApiError
import keypad.KeypadApi

/**
 * Fake Keypad API for demo mode.
 * Returns toggleable keypad component data.
 */
class DemoKeypadService : KeypadApi {

    /** Mutable keypad state so toggles persist across calls */
    private var mainKeypadSections = KeypadPropertySectionsDto(
        sections = listOf(
            KeypadSectionDto(
                name = "",
                key = "GROUND_FLOOR_PLACE",
                places = listOf(
                    KeypadPlaceDto(
                        name = "",
                        key = "HALLWAY_PLACE",
                        index = 0,
                        components = listOf(
                            KeypadComponentDto(
                                id = "1",
                                silentOnDisarmFromPartialArm = false,
                            ),
                        ),
                    ),
                ),
            ),
            KeypadSectionDto(
                name = "",
                key = "OUTDOOR_PLACE",
                places = listOf(
                    KeypadPlaceDto(
                        name = "",
                        key = "BIKE_SHED_PLACE",
                        index = 1,
                        components = listOf(
                            KeypadComponentDto(
                                id = "2",
                                silentOnDisarmFromPartialArm = false,
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )

    /**
     * The partial tree holds only the hallway component "1". Component "2" exists only in the main
     * tree, so toggling id "2" under key "2" finds nothing and returns Failure.
     */
    private var partialKeypadSections = KeypadPropertySectionsDto(
        sections = listOf(
            KeypadSectionDto(
                name = "",
                key = "GROUND_FLOOR_PLACE",
                places = listOf(
                    KeypadPlaceDto(
                        name = "",
                        key = "HALLWAY_PLACE",
                        index = 0,
                        components = listOf(
                            KeypadComponentDto(
                                id = "1",
                                silentOnDisarmFromPartialArm = false,
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )

    override suspend fun getPanelCapabilities(panelId: String): Result<ApiError, Set<String>> =
        Result.Success(emptySet())

    /**
     * Only "2" selects the partial tree. Every other key, including an empty one, returns the main
     * tree.
     */
    override suspend fun getKeypadComponentsWithProperty(sectionKey: String): Result<ApiError, KeypadPropertySectionsDto> {
        val sections = when (sectionKey) {
            "1" -> mainKeypadSections
            "2" -> partialKeypadSections
            else -> mainKeypadSections
        }
        return Result.Success(sections)
    }

    /**
     * The posted configuration is never read. Each call flips the current flag rather than setting
     * it, so two calls with the same key and id bring the component back to its starting value.
     */
    override suspend fun setKeypadConfiguration(
        sectionTypeKey: String,
        id: String,
        posted: KeypadConfigurationDto,
    ): Result<ApiError, KeypadComponentDto> {
        // Toggle silentOnDisarmFromPartialArm
        if (sectionTypeKey == "1") {
            // The field is reassigned because toggleSilentOnDisarm returns a new tree and leaves
            // its argument untouched. Without this assignment the toggle would be lost.
            mainKeypadSections = toggleSilentOnDisarm(mainKeypadSections, id)
        } else if (sectionTypeKey == "2") {
            partialKeypadSections = toggleSilentOnDisarm(partialKeypadSections, id)
        } else {
            mainKeypadSections = toggleSilentOnDisarm(mainKeypadSections, id)
        }

        // The component is looked up only after the reassignment, so it reflects the toggled
        // value. For example, component "1" starts at false, and after one call the response
        // carries true.
        val updatedComponent = if (sectionTypeKey == "1") {
            findComponentById(mainKeypadSections, id)
        } else if (sectionTypeKey == "2") {
            findComponentById(partialKeypadSections, id)
        } else {
            findComponentById(mainKeypadSections, id)
        }

        // updatedComponent is null when the id matches no component in the chosen tree, for
        // example id "3". The field has still been reassigned by then, but to an equal, unchanged
        // copy.
        return if (updatedComponent != null) {
            Result.Success(
                KeypadComponentDto(
                    id = id,
                    name = "",
                    silentOnDisarmFromPartialArm = updatedComponent.silentOnDisarmFromPartialArm,
                )
            )
        } else {
            Result.Failure(ApiError.Unknown())
        }
    }

    /**
     * Rebuilds every level with map and copy instead of mutating the lists. Every component whose
     * id matches is flipped, so duplicate ids would all change together.
     */
    private fun toggleSilentOnDisarm(
        sections: KeypadPropertySectionsDto,
        componentId: String,
    ): KeypadPropertySectionsDto {
        return sections.copy(
            sections = sections.sections.map { section ->
                section.copy(
                    places = section.places.map { place ->
                        place.copy(
                            components = place.components.map { component ->
                                if (component.id == componentId) {
                                    component.copy(
                                        silentOnDisarmFromPartialArm = !component.silentOnDisarmFromPartialArm
                                    )
                                } else {
                                    component
                                }
                            }
                        )
                    }
                )
            }
        )
    }

    /**
     * Flattens sections into places and places into components, then returns the first component
     * whose id matches, or null if none does.
     */
    private fun findComponentById(
        sections: KeypadPropertySectionsDto,
        componentId: String,
    ): KeypadComponentDto? {
        return sections.sections
            .flatMap { it.places }
            .flatMap { it.components }
            .find { it.id == componentId }
    }
}
