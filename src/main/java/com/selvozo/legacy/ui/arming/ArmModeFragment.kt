/*
 * Shows two buttons that choose full or partial arming and pass a new command to an
 * ArmingFlowListener. That listener is the parent fragment if one exists, otherwise the hosting
 * activity. It is looked up once, on first use. The fragment runs nothing itself; the listener
 * decides whether a code must be entered first.
 */
package com.selvozo.legacy.ui.arming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvozo.common.arming.ArmingFlowListener
import com.selvozo.crow.R
import com.selvozo.crow.databinding.LegacyArmModeFragmentBinding
import com.selvozo.data.commands.ArmCommand.ArmFully
import com.selvozo.data.commands.ArmCommand.ArmPartial

class ArmModeFragment : Fragment() {

    /**
     * A non-null parent or activity that does not implement ArmingFlowListener throws
     * ClassCastException instead of yielding null. The lazy result is cached.
     */
    private val listener: ArmingFlowListener? by lazy {
        parentFragment as ArmingFlowListener? ?: activity as ArmingFlowListener?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.legacy_arm_mode_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LegacyArmModeFragmentBinding.bind(view)

        binding.fullyArmedButton.setOnClickListener {
            listener?.modeSelected(ArmFully())
        }

        binding.partialButton.setOnClickListener {
            listener?.modeSelected(ArmPartial())
        }
    }

    companion object {
        fun newInstance(): ArmModeFragment {
            return ArmModeFragment()
        }
    }
}
