/*
 * Builds the people screen's cached repository by wiring a permanent-users use case and a
 * PeopleRepository from the app component's providers. The chain is built once, on first request,
 * and that same object is returned by every later call on this instance.
 */
package components

import app.people.PeopleRepository
import app.people.permanent.GetPermanentUsersUseCase
import com.selvozo.crow.home.people.PeopleViewModelCachedRepository
import dagger.hilt.internal.GeneratedComponent
import di.PeopleEntryPoint

/** The app's component, under the name the people screens give it. */
typealias SingletonComponentImpl = app.di.AppComponent2

/** The people screen's component: one cached repository for the screen's life. */
class PeopleComponentImpl(private val singletonComponent: SingletonComponentImpl) : PeopleEntryPoint, GeneratedComponent {
    /**
     * Nothing here is built and no provider on singletonComponent is called until the first
     * access; by default Kotlin's lazy also synchronizes that first build across threads.
     */
    private val cachedRepository by lazy {
        PeopleViewModelCachedRepository(
            GetPermanentUsersUseCase(
                singletonComponent.pmsGetPanelUseCase(),
                PeopleRepository(singletonComponent.peopleService(), singletonComponent.settingsApi(),
                    singletonComponent.contactsLimitsProvider.get(), singletonComponent.emailVerificationService()),
                singletonComponent.login(),
                singletonComponent.dispatchersModule.provideDispatcher(),
            )
        )
    }

    /**
     * The same lazily built object is returned for every call, so all callers share its cache.
     */
    override fun peopleViewModelCachedRepository(): PeopleViewModelCachedRepository = cachedRepository
}
