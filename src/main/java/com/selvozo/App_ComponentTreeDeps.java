/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.selvozo;

public final class App_ComponentTreeDeps {
}
