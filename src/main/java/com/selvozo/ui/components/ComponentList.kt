/*
 * Shows the extras, kits, monthly cost and installation fee each time the activity resumes.
 * onResume hides every section and shows a loader. It then starts a coroutine that fetches the
 * components and either fills both item lists and the summary or passes the result to onError. The
 * job is kept in a field so the next resume can cancel it.
 */
package com.selvozo.ui.components

import android.os.Bundle
import actions.ComponentsClickListener
import androidx.lifecycle.lifecycleScope
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import databinding.ComponentsBinding
import com.selvozo.ui.components.ExtraItem
import com.selvozo.ui.components.KitItem
import kotlin.LazyThreadSafetyMode
import com.selvozo.common.hide
import com.selvozo.common.show
import kotlinx.coroutines.Job

class ComponentList : BaseBindingFragmentActivity() {

  private val binding: ComponentsBinding
      by lazy(mode = LazyThreadSafetyMode.NONE) {
        val inflater = layoutInflater
        ComponentsBinding.inflate(inflater)
      }

  private var fetchJob: Job? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.upgradeButton.setOnClickListener(ComponentsClickListener(this, 7))
  }

  @Suppress("SpellCheckingInspection")
  override fun onResume() =
    binding.run {
      super.onResume()
      extras.hide()
      kits.hide()
      summary.hide()
      componentsLoader.show()

      // Cancelling the earlier job stops two fetches from adding items to the same lists.
      fetchJob?.cancel()
      fetchJob = this@ComponentList.lifecycleScope.launchWhenStarted {
        val components = alarmService.fetchComponents()
        componentsLoader.hide()

        // On error only the loader is hidden, so both sections and the summary stay hidden.
        if (components.hasError) {
          onError(components)
        } else {
          if (components.extras.isNotEmpty()) {
            extras.show()

            components.extras.forEach { extra ->
              extraSection.addItem(ExtraItem(this@ComponentList, extra))
            }
          }

          if (components.kits.isNotEmpty()) {
            kits.show()

            components.kits.forEach { kit ->
              kitSection.addItem(KitItem(this@ComponentList, kit))
            }
          }

          monthlyText.text = components.monthlyCost
          installationText.text = components.installationFee
          summary.show()
        }
      }

      // Both lists are emptied on every resume, so items from an earlier fetch are not kept next
      // to the new ones.
      extraSection.clear()
      kitSection.clear()
    }
}
