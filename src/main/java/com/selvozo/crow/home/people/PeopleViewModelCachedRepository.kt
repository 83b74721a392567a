package com.selvozo.crow.home.people

import app.people.permanent.GetPermanentUsersUseCase
import com.selvozo.domain.people.model.PermanentUserDataModel
import com.selvozo.models.error.ApiError
import result.Result

/**
 * The people component's permanent users: the last list read from the panel is kept for the
 * component's life (one people screen), a failure is not.
 */
class PeopleViewModelCachedRepository(private val getPermanentUsers: GetPermanentUsersUseCase) {
    private var cached: Result.Success<PermanentUserDataModel>? = null

    suspend fun permanentUsers(): Result<ApiError, PermanentUserDataModel> =
        cached ?: getPermanentUsers.run().also { if (it is Result.Success) cached = it }
}
