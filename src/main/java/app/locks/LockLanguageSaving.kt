package app.locks

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.domain.panel.model.locks.LockLanguageModel
import kotlinx.coroutines.launch

/**
 * The language picked in the lock language selector (its "LOCK_LANGUAGE_FRAGMENT_RESULT"), saved as the selected
 * lock's language: the lock's settings go to the panel with it (saveDoorLockSettings sends the lock's selected
 * language), with the SMS code that the code check before the selector held. The locks are then loaded again, as the
 * result's listener did.
 */
internal fun LocksViewModel.saveLockLanguage(smsCode: String, result: Bundle) {
    val lock = selectedDoorLockModel.value
    val languageId = result.getString("LOCK_LANGUAGE_ID")
    viewModelScope.launch {
        if (lock != null && languageId != null) {
            val language = LockLanguageModel(languageId, result.getString("LOCK_LANGUAGE"))
            saveDoorLockSettings(this@saveLockLanguage, smsCode, lock.copy(selectedLanguage = language))
        }
        setAllLocksLoading()
    }
}
