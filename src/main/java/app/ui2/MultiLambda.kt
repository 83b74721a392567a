/*
 * Routes one-argument callbacks to unrelated handlers picked by `id`, each casting its argument
 * and the stored receiver to the types that branch expects. A wrong pairing of id, argument and
 * receiver throws at the first cast. Ids 0, 5, 9 and 13 return a value: a grid span, a string or a
 * Boolean. The other branches perform a UI or state side effect and return Unit. Any id not
 * matched, including 3, falls into the final branch, which renders notification settings.
 */
package app.ui2

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import app.action.MultiAction0
import androidx.core.app.NotificationManagerCompat
import app.callbacks2.NavigateToKeyTagsColorList
import demo.DemoDevice
import smscode.showSmsCodeDialog
import app.fragment.PerfHelper
import app.fragment.SemanticsLambda
import app.handlers.MondayGetter
import app.handlers.WednesdayGetter
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.locks.CallbackDispatcher
import app.media.ErrorStringMapper
import app.media.observeFlow
import notifications.channel.findNotificationChannel
import smscode.SmsCodeResult
import people.permanent.ui.SimpleResultAction
import app.settings.notifications.NotificationChannelAdapter
import app.settings.temperature.SectorUtils
import app.settings4.NotificationsSettingsState
import app.ui.miniapps.MiniAppsConstantAction
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment
import com.selvozo.crow.onboarding.questions.OnboardingQuestionEvent
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.PanelFragment
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.Error
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel
import kotlin.jvm.internal.Ref

/**
 * Holds the branch selector and one receiver. Each branch reinterprets the receiver with its own
 * cast, so the same instance must always be created with a receiver that matches its id.
 */
class MultiLambda(
    val id: Int,
    val receiver0: Any?
) : Function1<Any?, Any?> {
  /**
   * Runs the branch for `id` on the argument. Nothing is shared between calls, so invocations are
   * independent.
   */
  override fun invoke(p0: Any?): Any? = when (id) {
      0 -> {
          p0 as LazyGridItemSpanScope
          receiver0 as GridContent
          // Both casts above only check types. The span is PerfHelper.checkSpan(2) narrowed to Int
          // and wrapped in GridItemSpan.
          val span = PerfHelper.checkSpan(2)
          GridItemSpan(span.toInt())
      }
      1 -> {
          val smsCode = p0 as String
          val receiver = this.receiver0 as PermanentUserFragment
          val user = receiver.getDetailViewModel().getEditState().user
          val personId = user.personId
          // Navigation happens only for a user with a personId. With a null id the entered code is
          // dropped and the branch still returns Unit.
          if (personId != null) {
              val userName = user.fullName()
              // The navigation target carries the person id, the full name from fullName() and the
              // SMS code passed in as the argument.
              receiver.observeFlow(
                  NavigateToKeyTagsColorList(
                      personId,
                      userName,
                      smsCode
                  )
              )
          }
          Unit
      }
      2 -> {
          val password = p0 as String
          val receiver = this.receiver0 as PermanentUserTcFragment
          // Opens the SMS-code dialog. The first callback is MultiActionLambda id 2, bound to this
          // fragment and the password argument. The second takes a SmsCodeResult.Failure. The
          // third takes no argument.
          @Suppress("UNCHECKED_CAST")
          receiver.showSmsCodeDialog(
              MultiActionLambda(2,
                  receiver,
                  password
              ) as (String) -> Unit, MondayGetter(1) as (SmsCodeResult.Failure) -> Unit,
              SimpleResultAction(0) as () -> Unit)
          Unit
      }
      4 -> {
          // The Boolean is only type-checked. Its value does not change what the branch does.
          p0 as Boolean
          val receiver = this.receiver0 as PermanentUserListTcFragment
          @Suppress("UNCHECKED_CAST")
          receiver.showSmsCodeDialog(
              CallbackDispatcher(1, receiver) as (String) -> Unit,
              WednesdayGetter(3) as (SmsCodeResult.Failure) -> Unit,
              SimpleResultAction(0) as () -> Unit)
          Unit
      }
      5 -> {
          val entry = p0 as Map.Entry<*, *>
          val receiver = this.receiver0 as AbstractMap<*, *>
          // A key or value that is the map itself prints as "(this Map)" instead of recursing. For
          // example, key "a" mapped to the map gives "a=(this Map)", and key 1 mapped to 2 gives
          // "1=2".
          val key = entry.key
          val value = entry.value
          (if (key === receiver) "(this Map)" else key.toString()) + "=" +
              (if (value !== receiver) value.toString() else "(this Map)")
      }
      6 -> {
          p0 as Unit
          val receiver = this.receiver0 as TwentyFourHoursUserViewModel
          // The whole model is replaced by a copy whose only change is the Done state, so other
          // fields keep their current values.
          receiver.userModel =
              receiver.userModel.copy(userState = StateTcUiModel.AddUserState.Done)
          Unit
      }
      7 -> {
          val accentOption = p0 as AccentOptionModel
          @Suppress("UNCHECKED_CAST")
          (this.receiver0 as Function1<AccentOptionModel, Any?>).invoke(accentOption)
          Unit
      }
      8 -> {
          val panelModel = p0 as PanelModel
          val receiver = this.receiver0 as MiniAppsFragment
          // Live-app jobs are mounted before either per-vendor action is handed over, and this
          // happens for every panel model received.
          receiver.jobsViewModel.mountLiveAppJobs()
          // perVendor receives two no-argument actions: MultiAction0 id 6 bound to the fragment,
          // and MiniAppsConstantAction id 5.
          @Suppress("UNCHECKED_CAST")
          panelModel.perVendor(MultiAction0(6, receiver) as () -> Any?,
              MiniAppsConstantAction(5) as () -> Any?)
          Unit
      }
      9 -> {
          val demoDevice = p0 as DemoDevice
          val lockDto = demoDevice.lock
          // A device without a lock yields false without calling the receiver. Otherwise the
          // receiver's result is cast to Boolean.
          if (lockDto != null) {
              (this.receiver0 as SemanticsLambda).invoke(lockDto) as Boolean
          } else {
              false
          }
      }
      10 -> {
          val panelModel = p0 as PanelModel
          val receiver = this.receiver0 as PanelFragment
          receiver.binding.toolbar.setTitle(panelModel.safeDisplayName)
          // Planned, Working and CanActivate each map to their own destination. Every other status
          // goes to goToWirelessDeviceTryError. The toolbar title is set first.
          receiver.navigateTo(when (panelModel.installationStatus) {
              InstallationStatusModel.Planned -> R.id.goToWaitingForActivation
              InstallationStatusModel.Working -> R.id.sendActivationKoClicked
              InstallationStatusModel.CanActivate -> R.id.goToActivation
              else -> R.id.goToWirelessDeviceTryError
          }, null)
          Unit
      }
      11 -> {
          val text = p0 as String
          val receiver = (this.receiver0 as OnBoardingSecurityQuestionFragment).viewModel
          // Surrounding whitespace is trimmed before the question event is emitted. For example, "
          // pet name " becomes "pet name".
          val question = text.trim().toString()
          receiver.eventsFlow.invoke(OnboardingQuestionEvent.Question(question))
          Unit
      }
      12 -> {
          val error = p0 as SmsCodeError
          val receiver = this.receiver0 as ContactDetailViewModel
          // Compare-and-set loop: read the current state, build a copy with the mapped error
          // message, and retry if another writer changed the state between the read and
          // compareAndSet. The message id is recomputed on each attempt.
          do {
              val state = receiver._contactDetailState
              val current = state.value
              val model = current as ContactDetailUiModel
              val messageRes = ErrorStringMapper.smsCodeErrorMessageId(error)
          } while (!state.compareAndSet(current, model.copy(error = Error(messageRes))))
          Unit
      }
      13 -> {
          val key = p0 as String
          // Returns true when the bundle is null or lacks the key. For example, a bundle holding
          // "mode" gives false for "mode" and true for "other".
          val bundle = (this.receiver0 as Ref.ObjectRef<*>).element as Bundle?
          !(bundle != null && bundle.containsKey(key))
      }
      else -> {
          // Reached by every id not matched above. The argument must be a
          // NotificationsSettingsState and the receiver a NotificationsFragment.
          val notificationsSettingsState = p0 as NotificationsSettingsState
          val receiver = this.receiver0 as NotificationsFragment
          val binding = receiver.binding
          // Under any other host activity the state is ignored and nothing is rendered.
          if (receiver.activity is DomonialActivity) {
              if (notificationsSettingsState is NotificationsSettingsState.Error) {
                  receiver.showPanelError(notificationsSettingsState.apiError)
              } else {
                  if (notificationsSettingsState !is NotificationsSettingsState.Success) {
                      // Only the Error and Success states are handled. Any other state subtype
                      // throws.
                      throw NoWhenBranchMatchedException()
                  }
                  val notificationsDisabled: View = binding.layout2
                  val context = receiver.requireContext()
                  // Notifications count as enabled unless turned off app-wide or the channel is blocked.
                  val enabled = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                      // Channels exist only from API 26. Below that, the app-wide switch alone
                      // decides. Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the
                      // channel is blocked.
                      if (Build.VERSION.SDK_INT >= 26) {
                          val systemService = context.getSystemService("notification")
                          val channel = (systemService as NotificationManager).findNotificationChannel()
                          !(channel != null && channel.importance == 0)
                      } else {
                          true
                      }
                  } else {
                      false
                  }
                  // The "notifications disabled" layout is shown only when notifications are off.
                  notificationsDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
                  // Whether layout3 is hidden is derived from layout2's visibility just set, so
                  // this line must stay after the line above.
                  SectorUtils.setGoneIf(binding.layout3, SectorUtils.isGone(binding.layout2))
                  val channels = notificationsSettingsState.channels
                  // Whether layout1 is hidden depends on whether any channel is Email.
                  val hasEmail = channels.any { it.channel == NotificationsChannelModel.Email }
                  SectorUtils.setGoneIf(binding.layout1, hasEmail)
                  // Push binds to listView2 and Email binds to listView. A repeated channel
                  // replaces the adapter set earlier in the loop.
                  for (notificationsSettingModel in channels) {
                      // A channel other than Push or Email throws, which aborts binding of any
                      // later channels in the list.
                      when (notificationsSettingModel.channel) {
                          NotificationsChannelModel.Push -> {
                              val translationService = receiver.translationService
                              binding.listView2
                                  .setAdapter(
                                      NotificationChannelAdapter(receiver,
                                          notificationsSettingModel,
                                          translationService))
                          }
                          NotificationsChannelModel.Email -> {
                              val translationService = receiver.translationService
                              binding.listView
                                  .setAdapter(
                                      NotificationChannelAdapter(receiver,
                                          notificationsSettingModel,
                                          translationService))
                          }
                          else -> throw NoWhenBranchMatchedException()
                      }
                  }
              }
          }
          Unit
      }
  }
}
