/*
 * Maps row icons to drawable resource ids. A row's icon may be null.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

enum class Icon(val value: Int) {
    DOCUMENT(R.drawable.ic_document),
    RESOURCE_PROTECTED(R.drawable.ic_resource_protected),
    BIOMETRIC(R.drawable.ic_biometric)
}
