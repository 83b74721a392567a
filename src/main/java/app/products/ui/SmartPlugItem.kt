package app.products.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import result.Result
import app.evdavo.TurnOffSmartPlugUseCase
import app.evdavo.TurnOnSmartPlugUseCase
import app.tracking.TrackingListener
import app.ui.binding.LoadingItemBinding
import app.ui.dialogs.showErrorDialog
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible
import com.selvozo.domain.panel.model.SmartPlugModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class SmartPlugItem(context: Context,
                    plug: SmartPlugModel) : ErrorMessage(context) {

    /**
     * These must be set before the first switch change, or the toggle throws.
     */
    lateinit var trackingUtil: TrackingListener
    lateinit var turnOffSmartPlugUseCase: TurnOffSmartPlugUseCase
    lateinit var turnOnSmartPlugUseCase: TurnOnSmartPlugUseCase

    val plugId: String
    /**
     * Main dispatcher, so toggling and the view updates after it run on the UI thread; the use
     * cases switch dispatchers themselves.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    internal var binding: LoadingItemBinding

    init {
        if (!isInEditMode) {
            initViews()
        }
        binding = LoadingItemBinding.inflate(LayoutInflater.from(context), this)
        // A null id becomes "", so setStatus matches only plugs whose id is also "".
        plugId = plug.id ?: ""
        binding.maxView.text = plug.label
        binding.switchButton.setOnStateChangeListener { state ->
            scope.launch { toggleSmartPlug(state) }
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.switchButton.setGoneIf(!loading)
        binding.status.setGoneIf(!loading)
        binding.productLoader.setGoneIf(loading)
    }

    fun setStatus(result: List<SmartPlugDto>) {
        binding.productLoader.setGone()
        val plug = result.find { it.id == plugId }
        // Unknown or missing state hides the switch; unreachable plugs get their own message.
        if (plug == null || (!plug.isOn && !plug.isOff)) {
            binding.switchButton.setGone()
            binding.status.setVisible()
            binding.status.text = when {
                plug?.isUnreachable == true -> getTranslatedString(2132019228)
                else -> getTranslatedString(2132019219)
            }
            return
        }
        binding.switchButton.setVisible()
        binding.switchButton.setState(plug.isOn)
        binding.switchButton.contentDescription =
            getTranslatedString(if (plug.isOff) 2132019212 else 2132019211)
        binding.status.setVisible()
        binding.status.text =
            getTranslatedString(if (plug.isOff) 2132018543 else 2132018546)
    }

    /**
     * Passes the opposite of the requested state to updateState, so there turnOn means the state
     * before the toggle.
     */
    private suspend fun toggleSmartPlug(checked: Boolean) {
        setLoading(true)

        val id = plugId
        if (checked) {
            val result = turnOnSmartPlugUseCase(id)
            updateState(result, false)
        } else {
            val result = turnOffSmartPlugUseCase(id)
            updateState(result, true)
        }
    }

    /**
     * Success shows the status for the requested state. Failure shows an error dialog and puts the
     * switch and status back to the state before the toggle.
     */
    private fun updateState(result: Result<Unit, ApiError>, turnOn: Boolean) {
        when (result) {
            is Result.Success -> {
                binding.switchButton.setVisible()
                binding.productLoader.setGone()
                binding.status.apply {
                    setVisible()
                    text = getTranslatedString(if (turnOn) 2132018543 else 2132018546)
                }
            }
            is Result.Failure -> {
                binding.switchButton.setVisible()
                binding.productLoader.setGone()
                context.showErrorDialog(result.error, translationService)
                binding.switchButton.apply {
                    setState(turnOn)
                    contentDescription =
                        getTranslatedString(if (turnOn) 2132019212 else 2132019211)
                }
                binding.status.apply {
                    setVisible()
                    text = getTranslatedString(if (!turnOn) 2132018543 else 2132018546)
                }
            }
        }
    }
}
