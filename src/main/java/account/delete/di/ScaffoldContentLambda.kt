/*
 * Composable lambda object that draws BrandNameHeader using the appName of the AppTheme it holds.
 */
package account.delete.di

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.account.ui2.BrandNameHeader

class ScaffoldContentLambda(val content: AppTheme) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BrandNameHeader(brandName = content.appName)
    }
}
