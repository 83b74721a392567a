/*
 * Holds two shared composable lambdas as singletons: one takes an AppTheme and wraps that theme's
 * brand header in ContentSurface, the other draws a header with a fixed brand string.
 */
package account.delete.di

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.account.ui2.BrandNameHeader
import app.ui2.ContentSurface

object ThemedHeaderLambdas {
    val theme: @Composable (AppTheme) -> Unit = ThemeContentLambda

    val alarm: @Composable () -> Unit = AlarmContentLambda

    object ThemeContentLambda : @Composable (AppTheme) -> Unit {
        @Composable
        override fun invoke(appTheme: AppTheme) {
            // A new ScaffoldContentLambda is built on each call, so the header always shows the
            // appName of the theme passed in.
            ContentSurface(content = ScaffoldContentLambda(appTheme))
        }
    }

    object AlarmContentLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            BrandNameHeader(brandName = "Northwind Guard")
        }
    }
}
