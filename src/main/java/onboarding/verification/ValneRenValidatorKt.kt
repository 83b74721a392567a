/*
 * Validates onboarding words and answers and builds length error text. validateWord applies its
 * checks in a fixed order and returns the first failure, or null when the word is valid.
 * validateAnswer first rejects an answer equal to its question and otherwise reuses validateWord.
 */
@file:JvmName("ValneRenValidatorKt")

package onboarding.verification

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import com.selvozo.ui.onboarding.model.ValneRenUiModel
import com.selvozo.ui.onboarding.view.validators.VerificationLengthValidation
import com.selvozo.ui.onboarding.view.validators.ValneRenValidation

/**
 * The anchored pattern accepts one or more ASCII or Latin-1 accented letters only, so spaces,
 * digits, hyphens and apostrophes fail.
 */
private val wordPattern = Regex("^[A-Za-zÀ-ÖØ-öø-ÿ]+$")

internal fun validateWord(
    word: String,
): ValneRenValidation? =
    when {
        // Order decides which error is reported: "   " gives IsBlank, "a" gives TooShort, 31
        // letters give TooLong, and "Jo3" gives InvalidCharacters.
        word.isBlank() -> ValneRenValidation.IsBlank
        word.length < 2 -> ValneRenValidation.TooShort
        word.length > 30 -> ValneRenValidation.TooLong
        !word.matches(wordPattern) -> ValneRenValidation.InvalidCharacters
        else -> null
    }

@Composable
internal fun String.lengthErrorMessage(
    min: Int,
    max: Int,
) =
    when {
        // Both bounds are inclusive. With min 4, "abc" gets the too-short message formatted with
        // 4, and a length within range gives null.
        length < min -> AppTheme.stringProvider().getFormattedString(VerificationLengthValidation.TooShort.message, min)
        length > max -> AppTheme.stringProvider().getFormattedString(VerificationLengthValidation.TooLong.message, max)
        else -> null
    }

internal fun validateAnswer(
    valneRenUiModel: ValneRenUiModel
): ValneRenValidation? =
    when {
        // The comparison ignores case, so the question "Blue" with the answer "blue" gives
        // SameValues before any word rules apply.
        valneRenUiModel.question.equals(valneRenUiModel.answer, ignoreCase = true) -> ValneRenValidation.SameValues
        else -> validateWord(valneRenUiModel.answer)
    }
