/*
 * Dispatches a one-argument callback to one of five behaviours picked by an integer kind, casting
 * the captured target and source to the types that behaviour needs. The behaviours update a user's
 * app access, launch user removal with an SMS code, detach a disk cache editor under the cache's
 * lock, handle a mini-app arming result, and emit an onboarding event to a shared flow.
 */
package app.callbacks2

import okhttp3.internal.cache.DiskLruCache
import androidx.lifecycle.viewModelScope
import liveapp.annex.viewmodel.OnAnnexArmingFinishedCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import app.zalvivio.ZalviVioResult
import com.selvozo.crow.home.allefen.annex.model.AnnexArmState
import com.selvozo.crow.home.allefen.annex.model.AnnexArmingEvent
import com.selvozo.crow.home.allefen.annex.model.AnnexArmingEventStatus
import com.selvozo.crow.home.allefen.annex.model.AnnexDataStatus
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel
import com.selvozo.crow.onboarding.questions.OnboardingQuestionEvent
import com.selvozo.models.arming.ArmingEvent
import com.selvozo.trackingutils.AnnexEvent
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import kotlinx.coroutines.launch
import app.people.userdetail.RemovePermanentUserCoroutine

/** Runs one of several callbacks, picked by [kind], on the captured [target] and [source]. */
class MultiActionHandler(
  val kind: Int,
  val target: Any?,
  val source: Any?
) : (Any?) -> Any? {

  /**
   * Every branch returns Unit. p1, target and source are cast without checks, so a value of the
   * wrong type for kind throws ClassCastException.
   */
  override fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        val flag = p1 as Boolean
        val user = source as PermanentUserDetailUiModel
        val onAppAccessChange = target as (AppAccessUiModel) -> Unit
        // The Boolean is passed by position to copy, so it replaces the first constructor property
        // of the app access model and keeps the others.
        onAppAccessChange.invoke(user.appAccess.copy(flag))
        return Unit
      }
      1 -> {
        val smsCode = p1 as String
        val fragment = target as PermanentUserTcFragment
        val vm = fragment.viewModel
        val password = source as String
        // The removal runs in the view model's scope, so it is cancelled with the view model, not
        // with the fragment.
        vm.viewModelScope.launch(block = RemovePermanentUserCoroutine(vm, password, smsCode, fragment.deletePanelUserTcUseCase))
        return Unit
      }
      2 -> {
        val editor = source as DiskLruCache.Editor
        val lock = target as DiskLruCache
        // detach() runs while holding lock's monitor, so it is serialised with other code
        // synchronised on the same object.
        synchronized(lock) {
          // detach() is internal to okhttp, so it is reached through its JVM name.
          editor.javaClass.getMethod("detach\$okhttp").invoke(editor)
        }
        return Unit
      }
      3 -> {
        val result = p1 as ZalviVioResult
        val fragment = target as MiniAppsFragment
        val annexEvent = source as AnnexArmingEvent
        val armingEvent = annexEvent.armingEvent
        // Only the three known results map to a status. Any other result throws
        // NoWhenBranchMatchedException before any state changes.
        val liveAppAnnexStatus = when (result) {
          ZalviVioResult.Failure -> AnnexArmingEventStatus.Failure
          ZalviVioResult.Success -> AnnexArmingEventStatus.Success
          ZalviVioResult.Cancelled -> AnnexArmingEventStatus.Cancel
          else -> throw NoWhenBranchMatchedException()
        }
        val viewModel = fragment.jobsViewModel
        val statusSource = viewModel.statusDelegate
        val trackingUtil = statusSource.trackingUtil
        when (liveAppAnnexStatus) {
          AnnexArmingEventStatus.Success -> {
            // A successful AnnexArm event gives Armed. Any other successful arming event is
            // treated as a disarm and gives Disarmed.
            val armState = when (armingEvent) {
              is ArmingEvent.AnnexArm -> AnnexArmState.Armed
              else -> AnnexArmState.Disarmed
            }
            statusSource.updateAnnexState(AnnexDataStatus.Loaded, armState)
            // The state is set to Loaded first. The follow-up coroutine then runs asynchronously
            // in the view model's scope.
            viewModel.viewModelScope.launch { statusSource.OnAnnexArmingFinishedCoroutine() }
            trackingUtil.onError(
              AnnexEvent(
                action = when (armState) {
                  AnnexArmState.Armed -> AnnexEvent.AnnexAction.Armed
                  AnnexArmState.Disarmed -> AnnexEvent.AnnexAction.Disarmed
                  AnnexArmState.Unknown -> AnnexEvent.AnnexAction.Error
                  else -> throw NoWhenBranchMatchedException()
                }
              )
            )
          }

          AnnexArmingEventStatus.Failure -> {
            // A failure only reports an Error event and leaves the annex state unchanged.
            trackingUtil.onError(AnnexEvent(AnnexEvent.AnnexAction.Error))
          }

          AnnexArmingEventStatus.Cancel -> {
            // A cancel marks the data Loaded with a null arm state and reports nothing.
            statusSource.updateAnnexState(AnnexDataStatus.Loaded, null)
          }

          else -> throw NoWhenBranchMatchedException()
        }
        return Unit
      }
      else -> {
        val action = p1 as OnboardingQuestionEvent
        val vm = target as OnBoardingSecurityQuestionViewModel
        val channel = source as MutableSharedFlow<OnboardingQuestionEvent>
        // Any kind other than 0 to 3 ends up here. emit suspends, so it is launched in the view
        // model's scope because this invoke cannot suspend.
        vm.viewModelScope.launch { channel.emit(action) }
        return Unit
      }
    }
  }
}
