/*
 * Holds five composable lambdas that draw nothing, each usable as a slot argument when nothing
 * should render.
 */
package app.ui2

import androidx.compose.runtime.Composable

// Empty composable slot contents.
object HeaderLambdas {
    val skipLambdaA: @Composable () -> Unit = {}
    val skipLambdaB: @Composable () -> Unit = {}
    val skipLambdaC: @Composable () -> Unit = {}
    val skipLambdaD: @Composable () -> Unit = {}
    val skipLambdaE: @Composable () -> Unit = {}
}
