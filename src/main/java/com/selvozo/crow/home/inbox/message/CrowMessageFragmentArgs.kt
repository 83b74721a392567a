/*
 * Holds the three navigation arguments for the message screen and moves them to and from a Bundle
 * or a SavedStateHandle under the keys messageId, title and templateId. toBundle writes every
 * field, and fromBundle and fromSavedStateHandle read each one back. Both readers throw
 * IllegalArgumentException when a key is absent or a value is null, so no argument has a default.
 */
package com.selvozo.crow.home.inbox.message

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CrowMessageFragmentArgs(
  val messageId: Int,
  val title: String,
  val templateId: Int
) : NavArgs {
  /**
   * For example, args (7, "Hi", 3) give a Bundle with messageId 7, title "Hi" and templateId 3,
   * and fromBundle on that Bundle returns an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("messageId", this.messageId)
    result.putString("title", this.title)
    result.putInt("templateId", this.templateId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CrowMessageFragmentArgs {
      // The class loader is set before any value is read, so values are unparcelled with this
      // class's loader.
      bundle.classLoader = CrowMessageFragmentArgs::class.java.classLoader
      val __messageId : Int
      if (bundle.containsKey("messageId")) {
        // getInt is only reached after containsKey succeeds, so a missing key cannot quietly turn
        // into getInt's default of 0.
        __messageId = bundle.getInt("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // getString returns null both for a stored null and for a value that is not a String, and
        // both cases are rejected here.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __templateId : Int
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getInt("templateId")
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      return CrowMessageFragmentArgs(__messageId, __title, __templateId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CrowMessageFragmentArgs {
      val __messageId : Int?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
        if (__messageId == null) {
          // Integer arguments are read as Int? from the handle, so a stored null has to be
          // rejected explicitly here.
          throw IllegalArgumentException("Argument \"messageId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __templateId : Int?
      if (savedStateHandle.contains("templateId")) {
        __templateId = savedStateHandle["templateId"]
        if (__templateId == null) {
          throw IllegalArgumentException("Argument \"templateId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      return CrowMessageFragmentArgs(__messageId, __title, __templateId)
    }
  }
}
