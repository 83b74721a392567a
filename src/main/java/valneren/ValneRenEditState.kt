package valneren

import com.selvozo.crow.home.settings.questions.SaveState

/**
 * Состояние экрана редактирования верификационных слов
 */
internal data class ValneRenEditState(
    val verificationWord: String,
    val answer: String,
    val validation: ValneRenErrors,
    val saveState: SaveState?,
)
