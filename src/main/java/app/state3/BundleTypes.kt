package app.state3

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray

import java.io.Serializable
import java.util.ArrayList

/** Supported value types, primitives and their arrays included. */
val allowedTypes: ArrayList<Class<*>> = arrayListOf(
  java.lang.Boolean.TYPE,
  BooleanArray::class.java,
  java.lang.Double.TYPE,
  DoubleArray::class.java,
  java.lang.Integer.TYPE,
  IntArray::class.java,
  java.lang.Long.TYPE,
  LongArray::class.java,
  String::class.java,
  arrayOf<String>()::class.java,
  Binder::class.java,
  Bundle::class.java,
  java.lang.Byte.TYPE,
  ByteArray::class.java,
  java.lang.Character.TYPE,
  CharArray::class.java,
  CharSequence::class.java,
  arrayOf<CharSequence>()::class.java,
  ArrayList::class.java,
  java.lang.Float.TYPE,
  FloatArray::class.java,
  Parcelable::class.java,
  arrayOf<Parcelable>()::class.java,
  Serializable::class.java,
  java.lang.Short.TYPE,
  ShortArray::class.java,
  SparseArray::class.java,
  Size::class.java,
  SizeF::class.java,
)
