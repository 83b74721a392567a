package com.selvozo.crow.home.people

import javax.inject.Inject

/** Injected into PeopleFragment, which shows its contacts errors itself. */
class ContactsErrorHandler @Inject constructor()
