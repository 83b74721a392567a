package app.settings3

import com.selvozo.models.error.ApiError
import result.Result

/**
 * The invite of [params] through [useCase], under the name and argument order that SaveContactUseCase's save
 * calls.
 */
suspend fun InvitePropertyContactCoroutine(
    useCase: InvitePropertyContactUseCase,
    params: InvitePropertyContactUseCase.InvitePropertyContactParams,
): Result<ApiError, Unit> = useCase.invitePropertyContact(params)
