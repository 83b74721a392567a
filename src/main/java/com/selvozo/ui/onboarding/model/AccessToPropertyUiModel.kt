/*
 * Groups four property access entries: three reuse AccessCodeUiModel, while the key box also
 * carries a location.
 */
package com.selvozo.ui.onboarding.model

data class AccessToPropertyUiModel(
    val smartLock: AccessCodeUiModel = AccessCodeUiModel(),
    val keyBox: KeyBoxUiModel = KeyBoxUiModel(),
    val buildingAccessCode: AccessCodeUiModel = AccessCodeUiModel(),
    val communityAccessCode: AccessCodeUiModel = AccessCodeUiModel()
)
