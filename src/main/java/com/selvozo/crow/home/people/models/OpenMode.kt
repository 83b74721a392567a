/*
 * Two values, ADDING and EDITING, naming the mode something is opened in.
 */
package com.selvozo.crow.home.people.models

enum class OpenMode {
    ADDING,
    EDITING
}
