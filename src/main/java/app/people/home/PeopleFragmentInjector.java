package app.people.home;

/**
 * Injects the people overview (com.selvozo.ui.people.home.ui.PeopleFragment) once InjectableFragment, its Hilt
 * base, is attached; the fragment component implements it.
 */
public interface PeopleFragmentInjector {
    void inject(com.selvozo.ui.people.home.ui.PeopleFragment fragment);
}
