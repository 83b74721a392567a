package app.permanent.ui

import androidx.compose.runtime.Composer
import app.wifi.settings.FragmentCallback
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import translation.Translator
import viewmodel.PermanentUserListViewModel

class PermanentUserListContent(val fragment: PermanentUserListFragment) : Function3<Any?, Any?, Any?, Any?> {

    override fun l(
        target: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val currentComposer = composer as Composer
        val flags = (changed as Number).toInt()
        // When bit 4 is set and bit 0 is clear (0x11 gives 16) and t() is true, x() runs instead
        // of building the screen.
        if ((flags and 0x11) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val translationService = fragment.translationService
            // Every J here is closed by a C on both branches of its if.
            currentComposer.startReplaceGroup(5004770)
            val translatorChanged = currentComposer.changedInstance(translationService)
            var translateSlot = currentComposer.rememberedValue()
            val empty = Composer.a_2.a
            // A new translator is built and stored only when m(translationService) is true or the
            // slot still holds the i_2.a_2.a value. Otherwise the stored translator is reused, and
            // every block below follows the same rule.
            if (translatorChanged || translateSlot === empty) {
                val translator = IntStringTranslator(
                    1, translationService, Translator::class.java, "translate",
                    "translate(I)Ljava/lang/String;", 0
                )
                currentComposer.updateRememberedValue(translator)
                translateSlot = translator
            }
            currentComposer.endReplaceGroup()
            val translateFunc = translateSlot as Function1<Any?, Any?>
            val listModel = fragment.viewModel.listUiModel()

            currentComposer.startReplaceGroup(5004770)
            val fragmentChanged = currentComposer.changedInstance(fragment)
            var actionSlot = currentComposer.rememberedValue()
            if (fragmentChanged || actionSlot === empty) {
                actionSlot = FragmentAction(0, fragment)
                currentComposer.updateRememberedValue(actionSlot)
            }
            val fragmentAction = actionSlot as Function0<Any?>
            currentComposer.endReplaceGroup()

            currentComposer.startReplaceGroup(-1633490746)
            // `or` evaluates both operands, so I(translateFunc) and m(fragment) both run even when
            // the first returns true.
            val translatedChanged = currentComposer.changed(translateFunc) or currentComposer.changedInstance(fragment)
            var translatedSlot = currentComposer.rememberedValue()
            if (translatedChanged || translatedSlot === empty) {
                // This action depends on both the translate function and the fragment, so a change
                // in either rebuilds it.
                translatedSlot = TranslatingFragmentAction(0, translateFunc, fragment)
                currentComposer.updateRememberedValue(translatedSlot)
            }
            val translatedAction = translatedSlot as Function0<Any?>
            currentComposer.endReplaceGroup()

            currentComposer.startReplaceGroup(5004770)
            val callbackChanged = currentComposer.changedInstance(fragment)
            var callbackSlot = currentComposer.rememberedValue()
            if (callbackChanged || callbackSlot === empty) {
                callbackSlot = FragmentCallback(5, fragment)
                currentComposer.updateRememberedValue(callbackSlot)
            }
            val fragmentCallback = callbackSlot as Function1<Any?, Any?>
            currentComposer.endReplaceGroup()

            val refreshViewModel = fragment.viewModel
            currentComposer.startReplaceGroup(5004770)
            // The refresh and consume actions are keyed on the view model, not on the fragment.
            val refreshChanged = currentComposer.changedInstance(refreshViewModel)
            var refreshSlot = currentComposer.rememberedValue()
            if (refreshChanged || refreshSlot === empty) {
                refreshSlot = PermanentUsersRefreshAction(
                    0, refreshViewModel, PermanentUserListViewModel::class.java, "updatePermanentUsers",
                    "updatePermanentUsers(Ljava/lang/String;Ljava/lang/String;)V", 0
                )
                currentComposer.updateRememberedValue(refreshSlot)
            }
            val refresh = refreshSlot as Function0<Any?>
            currentComposer.endReplaceGroup()

            val consumeViewModel = fragment.viewModel
            currentComposer.startReplaceGroup(5004770)
            val consumeChanged = currentComposer.changedInstance(consumeViewModel)
            var consumeSlot = currentComposer.rememberedValue()
            if (consumeChanged || consumeSlot === empty) {
                val consume = ConsumeMessagesAction(
                    0, consumeViewModel, PermanentUserListViewModel::class.java, "consumePermanentUserMessages",
                    "consumePermanentUserMessages()V", 0
                )
                currentComposer.updateRememberedValue(consume)
                consumeSlot = consume
            }
            val consumeMessages = consumeSlot as Function0<Any?>
            currentComposer.endReplaceGroup()

            PermanentUserListScreen.render(
                listModel, fragmentAction, translatedAction, fragmentCallback, refresh, consumeMessages,
                null, currentComposer, 0
            )
        }
        return Unit
    }
}
