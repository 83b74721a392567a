/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvozo;

public class DataBindingTriggerClass {
}
