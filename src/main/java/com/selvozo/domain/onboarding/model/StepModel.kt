/*
 * Models onboarding steps as a closed tree of singleton objects grouped by topic. Every group is
 * sealed, so a `when` over StepModel or any group can be exhaustive without an else branch. Being
 * data objects, each step prints as its own name and is equal only to itself.
 */
package com.selvozo.domain.onboarding.model

sealed class StepModel {
    data object Welcome : StepModel()
    data object AllSet : StepModel()
    /**
     * Holds a main page and four nested Question/Input pairs, so an `is AccessToProperty` check
     * matches nine objects.
     */
    sealed class AccessToProperty : StepModel() {
        data object MainPage : AccessToProperty()
        sealed class KeyBox : AccessToProperty() {
            data object KeyBoxQuestion : KeyBox()
            data object KeyBoxInput : KeyBox()
        }

        sealed class CommunityCode : AccessToProperty() {
            data object CommunityCodeQuestion : CommunityCode()
            data object CommunityCodeInput : CommunityCode()
        }

        sealed class SmartLock : AccessToProperty() {
            data object SmartLockQuestion : SmartLock()
            data object SmartLockInput : SmartLock()
        }

        sealed class BuildingAccessCode : AccessToProperty() {
            data object BuildingAccessCodeQuestion : BuildingAccessCode()
            data object BuildingAccessCodeInput : BuildingAccessCode()
        }
    }

    data object Directions : StepModel()

    sealed class SecurityInformation : StepModel() {
        data object MainPage : SecurityInformation()
        data object ValneRen : SecurityInformation()
        data object Contacts : SecurityInformation()
    }

    /**
     * Same layout as AccessToProperty but with two pairs, so `is UtilityLocations` matches five
     * objects.
     */
    sealed class UtilityLocations : StepModel() {
        data object MainPage : UtilityLocations()

        sealed class WaterValve : UtilityLocations() {
            data object WaterValveQuestion : WaterValve()
            data object WaterValveInput : WaterValve()
        }

        sealed class FuseBox : UtilityLocations() {
            data object FuseBoxQuestion : FuseBox()
            data object FuseBoxInput : FuseBox()
        }
    }

    /**
     * Pet keeps its four steps flat, with no nested sealed pair.
     */
    sealed class Pet : StepModel() {
        data object MainPage : Pet()
        data object PetQuestion : Pet()
        data object PetType : Pet()
        data object PetNumber : Pet()
    }
}
