package app.permanent.ui

import ui.people.viewmodel.PeopleViewModel

class ConsumeMessagesAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        // The receiver must be a PeopleViewModel, or this cast throws.
        val viewModel = receiver as PeopleViewModel
        // Clears the three message slots of the list model.
        val listModel = viewModel.getPermanentUserListUiModel()
        // The first three components are kept as they are; only the last three become null.
        val clearedList = listModel.copy(
            listModel.component1(),
            listModel.component2(),
            listModel.component3(),
            null,
            null,
            null
        )
        // The list state is written before the home model is read. Each state gets a new copy
        // rather than a change in place.
        viewModel.permanentUserListState.value = clearedList
        // Clears the message slot of the home model.
        val homeModel = viewModel.getHomeUiModel()
        val clearedHome = homeModel.copy(
            homeModel.component1(),
            homeModel.component2(),
            homeModel.component3(),
            homeModel.component4(),
            null,
            homeModel.component6(),
            homeModel.component7()
        )
        viewModel.homeState.value = clearedHome
        return Unit
    }
}
