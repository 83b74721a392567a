package panel

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import com.selvozo.crow.home.propertypanel.PropertyPanelView_GeneratedInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of PropertyPanelView: injects the panel's fields from the view component of the
 * fragment or activity that hosts it, once, while the view is constructed.
 */
abstract class BasePanelView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManagerHolder {

    private var componentManager: ViewComponentManager? = null

    private var injected = false

    init {
        inject()
    }

    override fun componentManager(): ViewComponentManager =
        componentManager ?: ViewComponentManager(this, false).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PropertyPanelView_GeneratedInjector)
                .injectPropertyPanelView(this as PropertyPanelView)
        }
    }
}
