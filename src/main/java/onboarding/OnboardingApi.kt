package onboarding

import com.selvozo.data.onboarding.dto.BuildingCodeDto
import com.selvozo.data.onboarding.dto.CommunityCodeDto
import com.selvozo.data.onboarding.dto.ContactsDto
import com.selvozo.data.onboarding.dto.DirectionsRequestDto
import com.selvozo.data.onboarding.dto.KeyBoxDto
import com.selvozo.data.onboarding.dto.LocationRequestDto
import com.selvozo.data.onboarding.dto.SmartLockDto
import com.selvozo.data.onboarding.dto.StepsResponseDto
import com.selvozo.data.onboarding.dto.StorePetsDto
import com.selvozo.data.onboarding.dto.ValneRenRequestDto
import com.selvozo.models.error.ApiError
import o3.a_2

/**
 * Every call is scoped to one accountId and returns a_2 with ApiError on one side; the set and
 * store calls return only Unit.
 */
interface OnboardingApi {
    suspend fun getOnboardingSteps(accountId: String): a_2<ApiError, StepsResponseDto>

    suspend fun setOnboardingContacts(accountId: String, contacts: ContactsDto): a_2<ApiError, Unit>

    suspend fun setOnboardingComplete(accountId: String): a_2<ApiError, Unit>

    suspend fun storeOnboardingBuildingCode(accountId: String, buildingCode: BuildingCodeDto): a_2<ApiError, Unit>

    suspend fun storeOnboardingCommunityCode(accountId: String, communityCode: CommunityCodeDto): a_2<ApiError, Unit>

    /**
     * Fuse box and water valve locations share LocationRequestDto but are stored through separate
     * calls.
     */
    suspend fun storeOnboardingFuseBoxLocation(accountId: String, location: LocationRequestDto): a_2<ApiError, Unit>

    suspend fun storeOnboardingWaterValveLocation(accountId: String, location: LocationRequestDto): a_2<ApiError, Unit>

    suspend fun storeOnboardingDirections(accountId: String, directions: DirectionsRequestDto): a_2<ApiError, Unit>

    suspend fun storeOnboardingKeyBox(accountId: String, keyBox: KeyBoxDto): a_2<ApiError, Unit>

    suspend fun storeOnboardingSmartLock(accountId: String, smartLock: SmartLockDto): a_2<ApiError, Unit>

    suspend fun storeOnboardingPets(accountId: String, pets: StorePetsDto): a_2<ApiError, Unit>

    /**
     * Parameters are split across lines only for length; the shape matches the other store calls.
     */
    suspend fun storeOnboardingValneRen(
        accountId: String,
        words: ValneRenRequestDto,
    ): a_2<ApiError, Unit>
}
