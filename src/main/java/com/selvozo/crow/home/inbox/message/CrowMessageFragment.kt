/*
 * Shows one inbox message. The view model is built from the navigation arguments (message id,
 * title and template id) through an injected factory, and the view then follows its LiveData.
 * Message paragraphs fill a list that does not scroll, the loading flag drives the refresh
 * spinner, and pull-to-refresh asks the view model to fetch again. Template id 1 selects the alert
 * icon, and any other id selects the info icon.
 */
package com.selvozo.crow.home.inbox.message

import androidx.fragment.app.Fragment
import com.selvozo.crow.home.inbox.message.CrowMessageFragmentArgs as MessageArgs
import com.selvozo.crow.home.inbox.message.CrowMessageBodyAdapter as ParagraphAdapter
import com.selvozo.services.TranslationService
import com.selvozo.extensions.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CrowMessageFragmentBinding
import javax.inject.Inject

class CrowMessageFragment : Fragment(R.layout.crow_message_fragment) {

    /**
     * Must be set before viewModel is first read, because the factory lambda below uses it.
     */
    @Inject
    lateinit var messageViewModelFactory: CrowMessageViewModel.Factory

    @Inject
    lateinit var translationService: TranslationService

    private val binding: CrowMessageFragmentBinding by viewBinding(CrowMessageFragmentBinding::bind)

    private val navArgs: MessageArgs by navArgs()

    /**
     * Created lazily on first access, so navArgs and the injected factory are read only at that
     * point.
     */
    private val viewModel by viewModels<CrowMessageViewModel> {
        CrowMessageViewModel.provideFactory(
            messageViewModelFactory,
            navArgs.messageId,
            navArgs.title,
            navArgs.templateId,
        )
    }

    private val paragraphAdapter = ParagraphAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        binding.toolbar.apply {
            val navController = findNavController()
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            setupWithNavController(navController, appBarConfiguration)
            setNavigationIcon(R.drawable.ic_close_grey_dark_24dp)
            // Falls back to an empty title when there is no current destination or it has no
            // label.
            title = navController.currentBackStackEntry?.destination?.label ?: ""
        }

        binding.image.setImageResource(
            if (navArgs.templateId == 1) R.drawable.ic_status_device_alert_regular else R.drawable.ic_status_info_regular
        )

        binding.paragraphs.apply {
            // Vertical scrolling is disabled, so the list never scrolls by itself.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = paragraphAdapter
        }

        // A null message, body or paragraph list passes null to the adapter.
        viewModel.message.observe(viewLifecycleOwner) { state ->
            paragraphAdapter.setData(state?.body?.paragraphs?.toTypedArray())
        }

        viewModel.isLoadingMessage.observe(viewLifecycleOwner) { refreshing ->
            binding.refresh.isRefreshing = refreshing == true
        }

        binding.refresh.apply {
            setOnRefreshListener {
                viewModel.fetchMessage()
            }
        }
    }
}
