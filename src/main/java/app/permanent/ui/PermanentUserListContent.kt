/*
 * Builds the permanent-user list screen for a fragment. It assembles six callbacks and hands them,
 * together with the view model's list model, to PermanentUserListScreen.render. Each callback is
 * kept in a slot read through h(). The callback is rebuilt and stored with D() only when its
 * inputs report a change or the slot still holds the i_2.a_2.a sentinel; otherwise the stored one
 * is reused. Each slot block sits between J with a fixed key and C.
 */
package app.permanent.ui

import Z.i_2
import callbacks.FragmentCallback
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import translation.Translator
import viewmodel.PermanentUserListViewModel

class PermanentUserListContent(val fragment: PermanentUserListFragment) : Zg.q_2 {

    override fun l(
        target: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val currentComposer = composer as i_2
        val flags = (changed as Number).toInt()
        // Only when bit 0x10 is set, bit 0x01 is clear and t() returns true does the body shrink
        // to x(), so nothing is rendered on that path.
        if ((flags and 0x11) == 16 && currentComposer.t()) {
            currentComposer.x()
        } else {
            val translationService = fragment.translationService
            currentComposer.J(5004770)
            val translatorChanged = currentComposer.m(translationService)
            var translateSlot = currentComposer.h()
            // The sentinel found in a slot that has never been filled. Comparing by identity with
            // === decides whether a first build is needed.
            val empty = i_2.a_2.a
            if (translatorChanged || translateSlot === empty) {
                // A bound reference to translate(I) on the fragment's TranslationService, rebuilt
                // only when m reports that service as changed.
                val translator = IntStringTranslator(
                    1, translationService, Translator::class.java, "translate",
                    "translate(I)Ljava/lang/String;", 0
                )
                currentComposer.D(translator)
                translateSlot = translator
            }
            currentComposer.C()
            val translateFunc = translateSlot as Zg.l_2
            val listModel = fragment.viewModel.listUiModel()

            currentComposer.J(5004770)
            val fragmentChanged = currentComposer.m(fragment)
            var actionSlot = currentComposer.h()
            if (fragmentChanged || actionSlot === empty) {
                // Rebuilt whenever the fragment itself changes, so the stored action always refers
                // to the current fragment.
                actionSlot = FragmentAction(0, fragment)
                currentComposer.D(actionSlot)
            }
            val fragmentAction = actionSlot as Zg.a_2
            currentComposer.C()

            currentComposer.J(-1633490746)
            val translatedChanged = currentComposer.I(translateFunc) or currentComposer.m(fragment)
            var translatedSlot = currentComposer.h()
            if (translatedChanged || translatedSlot === empty) {
                // Depends on both the translator and the fragment, so a new translator also gives
                // a new translating action.
                translatedSlot = TranslatingFragmentAction(0, translateFunc, fragment)
                currentComposer.D(translatedSlot)
            }
            val translatedAction = translatedSlot as Zg.a_2
            currentComposer.C()

            currentComposer.J(5004770)
            val callbackChanged = currentComposer.m(fragment)
            var callbackSlot = currentComposer.h()
            if (callbackChanged || callbackSlot === empty) {
                // Keyed only on the fragment. The first argument, 5, is passed to FragmentCallback
                // as it stands.
                callbackSlot = FragmentCallback(5, fragment)
                currentComposer.D(callbackSlot)
            }
            val fragmentCallback = callbackSlot as Zg.l_2
            currentComposer.C()

            // The view model is read fresh on each pass, so a different view model instance leads
            // to a new refresh reference.
            val refreshViewModel = fragment.viewModel
            currentComposer.J(5004770)
            val refreshChanged = currentComposer.m(refreshViewModel)
            var refreshSlot = currentComposer.h()
            if (refreshChanged || refreshSlot === empty) {
                refreshSlot = PermanentUsersRefreshAction(
                    0, refreshViewModel, PermanentUserListViewModel::class.java, "updatePermanentUsers",
                    "updatePermanentUsers(Ljava/lang/String;Ljava/lang/String;)V", 0
                )
                currentComposer.D(refreshSlot)
            }
            val refresh = refreshSlot as Zg.a_2
            currentComposer.C()

            val consumeViewModel = fragment.viewModel
            currentComposer.J(5004770)
            val consumeChanged = currentComposer.m(consumeViewModel)
            var consumeSlot = currentComposer.h()
            if (consumeChanged || consumeSlot === empty) {
                // A bound reference that clears the stored messages. It is rebuilt only when m
                // reports the view model as changed.
                val consume = ConsumeMessagesAction(
                    0, consumeViewModel, PermanentUserListViewModel::class.java, "consumePermanentUserMessages",
                    "consumePermanentUserMessages()V", 0
                )
                currentComposer.D(consume)
                consumeSlot = consume
            }
            val consumeMessages = consumeSlot as Zg.a_2
            currentComposer.C()

            // Receives the list model and the six callbacks in this order. null and 0 are passed
            // as the last two values.
            PermanentUserListScreen.render(
                listModel, fragmentAction, translatedAction, fragmentCallback, refresh, consumeMessages,
                null, currentComposer, 0
            )
        }
        return Unit
    }
}
