package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBinding
import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView
import com.selvozo.view.ArmingSwitch

/**
 * The views of property_panel_view, looked up once by PropertyPanelView after it has inflated the
 * layout into itself ([root] is the panel view).
 */
class PropertyPanelBinding(
    private val root: View,
    val armingStatusIcon: ImageView,
    val armingSwitch: ArmingSwitch,
    val armingSwitchBackground: View,
    val armingSwitchBackgroundWrapper: View,
    val endGuide: View,
    val info: TextView,
    val infoGuide: View,
    val middleGuide: View,
    val panelStatus: MotionLayout,
    val propertyName: TextView,
    val startGuide: View,
    val switchButton: PropertyPanelSwitchPanelButtonView,
) : ViewBinding {
    override fun getRoot(): View = root
}
