/*
 * Plain pair of untyped values; one constructor stores a name and a Parameter, the other keeps the
 * app component and the activity component.
 */
package app.di;

import app.params.Parameter;

public final class ParamHolder {

    public final Object first;
    public final Object second;

    public ParamHolder(final String first, final Parameter second) {
        this.first = first;
        this.second = second;
    }

    public ParamHolder(final AppComponent2 first, final SingletonComponent second, final ActivityComponentImpl third) {
        this.first = first;
        this.second = third;
    }
}
