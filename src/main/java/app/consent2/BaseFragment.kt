package app.consent2

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import login.navigation.LoginNavigator
import com.selvozo.common.DateHelper
import settings.SettingsRepository
import app.tracking.TrackingListener
import localization.StringProvider
import app.ui.dialog.ErrorDialogs
import com.selvozo.models.Login
import com.selvozo.models.error.PanelError
import com.selvozo.tc.ui.VerifyPin
import javax.inject.Inject

/**
 * Base fragment with the PIN verification flow, translations and [ErrorDialogs].
 */
abstract class BaseFragment : InjectableFragment {
    @Inject
    lateinit var login: Login

    @Inject
    lateinit var translationService: StringProvider

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var backportInterface: BackportInterface

    @Inject
    lateinit var legacyFeature: LoginNavigator

    @Inject
    lateinit var configService: SettingsRepository

    val scopedResources: DateHelper by lazy { DateHelper() }

    /**
     * Always returns false; the property read only makes a missing injection throw.
     */
    fun isBackportReady(): Boolean {
        // Fails fast if the backport interface was not injected
        backportInterface
        return false
    }

    constructor() : super()

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    fun showPanelError(error: PanelError) {
        ErrorDialogs.show(requireContext(), error, translationService)
    }

    /**
     * Clears the stored PIN and opens PIN revalidation.
     */
    fun startPinRevalidation() {
        // A detached fragment has no activity, so the call does nothing.
        val activity = activity ?: return
        login.pinCode = ""
        startActivity(
            Intent(activity, VerifyPin::class.java).putExtra("extra_re_validation", true),
        )
        activity.overridePendingTransition(0, 0)
    }

    fun getTranslatedString(
        @StringRes resId: Int,
    ): String = translationService.getStringById(resId)

    fun startVerifyPinForNext(intent: Intent) {
        val activity = activity ?: return
        // Started through the host activity, so the result with request code 1 goes to the
        // activity, not to this fragment.
        activity.startActivityForResult(
            Intent(activity, VerifyPin::class.java).putExtra("extra_next_intent", intent),
            1,
        )
        activity.overridePendingTransition(0, 0)
    }

    fun startFragmentInVerifyPin(
        args: Bundle,
        fragment: Class<*>,
    ) {
        val activity = activity ?: return
        // Writes into the caller's bundle as well.
        args.putString("extra_next_fragment", fragment.simpleName)
        // Started from the fragment itself, so the result comes back to this fragment's
        // onActivityResult. putExtras runs last, so the value in args under extra_next_fragment is
        // the one the intent carries.
        startActivityForResult(
            Intent(activity, VerifyPin::class.java)
                .putExtra("extra_next_fragment", fragment.javaClass.simpleName)
                .putExtras(args),
            1,
        )
        activity.overridePendingTransition(0, 0)
    }

    companion object {
        @JvmStatic
        fun startFragmentWithBundle(
            sourceFragment: BaseFragment,
            targetFragment: Class<*>,
        ) {
            sourceFragment.startFragmentInVerifyPin(Bundle(), targetFragment)
        }
    }

    // The members the TC settings home calls.
    /** Ties the screen's binding to the view's lifecycle and binds its translated texts now. */
    fun androidx.databinding.ViewDataBinding.setUpScreen() {
        lifecycleOwner = viewLifecycleOwner
        executePendingBindings()
    }

    /** Opens the TC home, which loads the panel again and shows why it failed. */
    fun navigateTo(screen: com.selvozo.tc.ui.home.settings.LoadingScreen) {
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    /** Tells of a panel status that could not be read, in the translated text of its error. */
    fun showNetworkError(status: com.selvozo.tc.ui.home.model.PanelStatusPresentation) {
        if (status is com.selvozo.tc.ui.home.model.PanelStatusPresentation.Error) {
            android.widget.Toast.makeText(requireContext(), getTranslatedString(status.errorMessageId), android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
