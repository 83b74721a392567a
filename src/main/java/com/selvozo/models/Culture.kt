/*
 * Holds a single nullable culture string, which stays null until set.
 */
package com.selvozo.models

class Culture
{
    var culture : String? = null
}
