/*
 * A list of Lock items with the shared hasError/error state.
 */
package com.selvozo.models

class Locks : ListResult<Lock>()
