/*
 * Declares the suspend calls that read and record an account's onboarding state, with
 * result.Result imported under the name Either. getOnboardingSteps is the only read. Each store
 * call sends one DTO for its topic, and setOnboardingComplete sends nothing beyond the account.
 */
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
import result.Result as Either

/**
 * Every call is scoped to one accountId and returns Either with ApiError on one side; the set and
 * store calls return only Unit.
 */
interface OnboardingApi {
    /**
     * The only call here that returns data rather than Unit.
     */
    suspend fun getOnboardingSteps(accountId: String): Either<ApiError, StepsResponseDto>

    suspend fun setOnboardingContacts(accountId: String, contacts: ContactsDto): Either<ApiError, Unit>

    /**
     * Takes no payload; only the accountId identifies what is marked complete.
     */
    suspend fun setOnboardingComplete(accountId: String): Either<ApiError, Unit>

    suspend fun storeOnboardingBuildingCode(accountId: String, buildingCode: BuildingCodeDto): Either<ApiError, Unit>

    suspend fun storeOnboardingCommunityCode(accountId: String, communityCode: CommunityCodeDto): Either<ApiError, Unit>

    /**
     * Shares LocationRequestDto with the water valve call, so the method chosen, not the payload
     * type, decides which location is meant.
     */
    suspend fun storeOnboardingFuseBoxLocation(accountId: String, location: LocationRequestDto): Either<ApiError, Unit>

    suspend fun storeOnboardingWaterValveLocation(accountId: String, location: LocationRequestDto): Either<ApiError, Unit>

    suspend fun storeOnboardingDirections(accountId: String, directions: DirectionsRequestDto): Either<ApiError, Unit>

    suspend fun storeOnboardingKeyBox(accountId: String, keyBox: KeyBoxDto): Either<ApiError, Unit>

    suspend fun storeOnboardingSmartLock(accountId: String, smartLock: SmartLockDto): Either<ApiError, Unit>

    suspend fun storeOnboardingPets(accountId: String, pets: StorePetsDto): Either<ApiError, Unit>

    /**
     * The payload parameter is named words, unlike the other calls, which name it after the value
     * stored.
     */
    suspend fun storeOnboardingValneRen(
        accountId: String,
        words: ValneRenRequestDto,
    ): Either<ApiError, Unit>
}
