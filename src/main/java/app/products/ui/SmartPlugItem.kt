/*
 * Displays one smart plug as a slider row and switches it on or off from the UI. A slider change
 * launches toggleSmartPlug on a main-thread scope, which shows loading, calls the injected on or
 * off use case and hands the Result to updateState. setStatus separately refreshes the row from a
 * list of plug DTOs matched by id. Injection happens in initViews before the binding is inflated
 * and is skipped in edit mode, so the lateinit use cases stay unset there.
 */
package app.products.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import result.Result
import app.evdavo.TurnOffSmartPlugUseCase
import app.evdavo.TurnOnSmartPlugUseCase
import app.tracking.TrackingListener
import app.ui.binding.LoadingItemBinding
import app.ui.dialog.ErrorDialogs
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible
import com.selvozo.domain.panel.model.SmartPlugModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.tc.ui.controls.Slider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.selvozo.R

@SuppressLint("ViewConstructor")
class SmartPlugItem(context: Context,
                    plug: SmartPlugModel) : ProductItem(context) {

    lateinit var trackingUtil: TrackingListener
    lateinit var turnOffSmartPlugUseCase: TurnOffSmartPlugUseCase
    lateinit var turnOnSmartPlugUseCase: TurnOnSmartPlugUseCase

    val plugId: String
    /**
     * Lives as long as the view; only its children are cancelled on detach, so a reattached view
     * can still launch toggles.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    internal var binding: LoadingItemBinding

    init {
        if (!isInEditMode) {
            initViews()
        }
        binding = LoadingItemBinding.inflate(LayoutInflater.from(context), this)
        plugId = plug.id ?: ""
        binding.txtMax.text = plug.label
        binding.slider.setOnStateChangeListener(object : Slider.OnStateChangeListener {
            override fun onStateChanged(state: Boolean) { scope.launch { toggleSmartPlug(state) } }
        })
    }

    private fun initViews() {
        (generatedComponent() as SmartPlugItemInjector).injectSmartPlugItem(this)
    }

    override fun onDetachedFromWindow() {
        // Cancels in-flight toggle calls so they do not touch the binding after the view has left
        // the window.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun setLoading(loading: Boolean) {
        binding.slider.setGoneIf(!loading)
        binding.txtLabel.setGoneIf(!loading)
        binding.progressBar.setGoneIf(loading)
    }

    fun setStatus(result: List<SmartPlugDto>) {
        binding.progressBar.setGone()
        val plug = result.find { it.id == plugId }
        // A plug that is missing from the list, or is neither on nor off, hides the slider; the
        // label mentions unreachability only when the DTO reports it.
        if (plug == null || (!plug.isOn() && !plug.isOff())) {
            binding.slider.setGone()
            binding.txtLabel.setVisible()
            binding.txtLabel.text = when {
                plug?.isUnreachable() == true -> getTranslatedString(R.string.smart_plug_item_get_translated_string_081c)
                else -> getTranslatedString(R.string.smart_plug_item_get_translated_string)
            }
            return
        }
        binding.slider.setVisible()
        binding.slider.setState(plug.isOn())
        binding.slider.contentDescription =
            getTranslatedString(if (plug.isOff()) R.string.automation_rule_screens_080c else R.string.automation_rule_screens_080b)
        binding.txtLabel.setVisible()
        binding.txtLabel.text =
            getTranslatedString(if (plug.isOff()) R.string.sound_level_label_sound_level_model_disabled else R.string.smart_plug_item)
    }

    private suspend fun toggleSmartPlug(checked: Boolean) {
        setLoading(true)

        val id = plugId
        // The flag passed to updateState is the opposite of the requested state, which is the
        // state to restore on failure: checking the slider on calls turnOn and passes false.
        if (checked) {
            val result = turnOnSmartPlugUseCase(id)
            updateState(result, false)
        } else {
            val result = turnOffSmartPlugUseCase(id)
            updateState(result, true)
        }
    }

    /**
     * On success the label shows the new state, which is the opposite of turnOn. On failure an
     * error dialog appears and the slider, its description and the label are set back to turnOn.
     * For example, if switching on fails, the slider is set to false and the off label returns.
     */
    private fun updateState(result: Result<ApiError, Unit>, turnOn: Boolean) {
        when (result) {
            is Result.Success -> {
                binding.slider.setVisible()
                binding.progressBar.setGone()
                binding.txtLabel.apply {
                    setVisible()
                    text = getTranslatedString(if (turnOn) R.string.sound_level_label_sound_level_model_disabled else R.string.smart_plug_item)
                }
            }
            is Result.Failure -> {
                binding.slider.setVisible()
                binding.progressBar.setGone()
                ErrorDialogs.show(context, result.error, translationService)
                binding.slider.apply {
                    setState(turnOn)
                    contentDescription =
                        getTranslatedString(if (!turnOn) R.string.automation_rule_screens_080c else R.string.automation_rule_screens_080b)
                }
                binding.txtLabel.apply {
                    setVisible()
                    text = getTranslatedString(if (!turnOn) R.string.sound_level_label_sound_level_model_disabled else R.string.smart_plug_item)
                }
            }
        }
    }
}
