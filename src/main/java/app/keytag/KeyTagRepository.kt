package app.keytag

import com.selvozo.data.keytags.dto.KeyTagStatusDto
import com.selvozo.data.keytags.dto.RemoveKeyTagBodyDto
import com.selvozo.data.keytags.dto.StartPairingBodyDto
import com.selvozo.models.error.ApiError
import result.Result

/**
 * Key tags of a panel's users: pair a new tag, read a user's tag status, remove it. Retrofit
 * implements it through com.selvozo.data.keytags.service.KeyTagsNetworkDataSource.
 */
interface KeyTagRepository {
    suspend fun startPairing(panelId: String, startPairingBodyDto: StartPairingBodyDto): Result<ApiError, Unit>

    suspend fun getKeyTagStatus(panelId: String, personId: String): Result<ApiError, KeyTagStatusDto>

    suspend fun removeKeyTag(panelId: String, personId: String, removeKeyTagBodyDto: RemoveKeyTagBodyDto): Result<ApiError, Unit>
}
