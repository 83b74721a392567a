/*
 * Routes the results of a second callback family by the kind fixed at construction. Kinds 0, 1, 3,
 * 4 and 5 hand an error or a chosen model to a fragment or view model and return Unit. Kind 2
 * returns the CharSequence produced by a wrapped function. Every other kind fills a kotlinx
 * serialization class descriptor for a polymorphic serializer. The casts of p1 and target decide,
 * at call time, whether the arguments match their kind.
 */
package app.callbacks2

import com.selvozo.crow.home.settings.appearance.AppearanceSettingsFragment
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.home.history.HistoryFragment
import com.selvozo.ui.people.appuser.detail.AppUserFragment
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.trackingutils.AppearanceEvent
import com.selvozo.crow.home.settings.appearance.AppearanceAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.media.ErrorStringMapper

class FragmentResultHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    /**
     * The opt-in is needed for buildSerialDescriptor, which kotlinx marks as internal
     * serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                // History errors are passed to the fragment as they arrive, and how they are shown
                // is left to handleError.
                val error: ApiError = p1 as ApiError
                val frag = target as HistoryFragment
                frag.handleError(error)
                return Unit
            }
            4 -> {
                val model: AppUserAppAccessUiModel =
                    p1 as AppUserAppAccessUiModel
                val frag = target as AppUserFragment
                frag.userViewModel.updateUser(
                    appAccess = model
                )
                return Unit
            }
            3 -> {
                val accent: AccentOptionModel =
                    p1 as AccentOptionModel
                val frag = target as AppearanceSettingsFragment
                // Follows the same order as theme selection: the accent's name goes to tracking
                // first, then ChangeAccent carries the whole model to the view model.
                frag.settingsHelper.onError(
                    AppearanceEvent.AccentSelected(accent.name)
                )
                frag.viewModel.actions(
                    AppearanceAction.ChangeAccent(accent)
                )
                return Unit
            }
            2 -> {
                // Kind 2 wraps any function. If its result is not a CharSequence, null included,
                // the cast throws instead of returning.
                val transform = target as (Any?) -> Any?
                return transform(p1) as CharSequence
            }
            1 -> {
                val error: ApiError = p1 as ApiError
                val viewModel = target as com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
                // A failed name edit is logged as NameFailure, then the API error is turned into a
                // message id stored in requestError. Only that field of the edit state's user
                // changes.
                viewModel.trackingUtil.onError(PermanentUserState.EditingState.NameFailure)
                viewModel.setEditState(
                    viewModel.getEditState().copy(
                        user = viewModel.getEditState().user.copy(
                            requestError = ErrorStringMapper.apiErrorMessageId(error)
                        )
                    )
                )
                return Unit
            }
            0 -> {
                val model: AppAccessUiModel =
                    p1 as AppAccessUiModel
                val frag = target as PermanentUserFragment
                frag.getDetailViewModel().updateUserDetails(
                    appAccess = model
                )
                return Unit
            }
            else -> {
                // Adds "type" and then "value" to outerBuilder. The value name wraps the simple name
                // of holder.baseClass in "kotlinx.serialization.Polymorphic<" and ">".
                val outerBuilder = p1 as ClassSerialDescriptorBuilder
                val holder = target as PolymorphicSerializer<*>
                // The type element is described as a plain string.
                outerBuilder.element("type", String.serializer().descriptor)
                // For a base class Shape, the value name is
                // kotlinx.serialization.Polymorphic<Shape>. A base class without a simple name
                // yields Polymorphic<null>, because null concatenates as text. The value
                // descriptor has kind CONTEXTUAL and no elements of its own.
                outerBuilder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // The serializer's class annotations are private to kotlinx, so they are not
                // copied to outerBuilder.
                return Unit
            }
        }
    }
}
