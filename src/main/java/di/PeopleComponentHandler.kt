package di

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Holds the people screen's component while the screen lives (set in PeopleFragment.onCreate,
 * cleared in onDestroy); entry points on it reach that component.
 */
class PeopleComponentHandler(val componentBuilder: PeopleComponentBuilder) : GeneratedComponentManager<Any> {
    var component: Any? = null

    override fun generatedComponent(): Any = checkNotNull(component) { "The people component is not set" }
}

/** What the people component is built from: the app's component. */
class PeopleComponentBuilder(val singletonComponent: Any)

/** The people component's entry point for the people overview. */
interface PeopleEntryPoint {
    fun peopleViewModelCachedRepository(): com.selvozo.crow.home.people.PeopleViewModelCachedRepository
}
