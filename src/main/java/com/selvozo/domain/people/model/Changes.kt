/*
 * Names the kind of change made to a list entry.
 */
package com.selvozo.domain.people.model

enum class Changes { EDIT, INSERT, DELETE }
