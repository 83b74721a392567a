package crow.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.HomeViewModel
import app.panel.usecase.PmsGetPanelUseCase
import app.tracking.TrackingListener

/**
 * OnBoardingCompletedViewModel
 *
 * Holds the installation status state shown when on boarding is completed
 *
 * @property panelRepository fetches the panel
 * @property trackingUtil provides tracking functionality
 */
class OnBoardingCompletedViewModel(
    val panelRepository: PmsGetPanelUseCase,
    val trackingUtil: TrackingListener,
) : ViewModel() {

    /**
     * Mutable loading
     *
     * Live data used to indicate whether installation is complete
     */
    val mutableLoading = MutableLiveData<Boolean>(false)

    /**
     * Loading
     *
     * States whether installation is complete
     */
    val loading: MutableLiveData<Boolean>
        get() = mutableLoading

    /**
     * Mutable checking
     *
     * Live data used to indicate that a check of installation status is being retrieved
     */
    val mutableChecking = MutableLiveData<Boolean>(false)

    /**
     * Checking
     *
     * States whether the retrieval of installation status is in progress
     */
    val checking: MutableLiveData<Boolean>
        get() = mutableChecking

    /**
     * Called on each change of [checking]: once a check has ended with the installation complete,
     * the home screen's panel status is reloaded.
     */
    fun onCheckBack(homeViewModel: HomeViewModel) {
        if (checking.value == false && loading.value == true) homeViewModel.refreshPanelStatus(true)
    }
}
