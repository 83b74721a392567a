/*
 * Two modes that distinguish adding an entry from editing one.
 */
package com.selvozo.ui.people.model

enum class OpenMode {
  ADDING,
  EDITING
}
