/*
 * Mutable holder for one optional culture string, initially null.
 */
package com.selvozo.models

class CultureDto {

    var culture: String? = null

}
