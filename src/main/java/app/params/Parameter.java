package app.params;

/**
 * The value that app.di.ParamHolder keeps beside its name.
 */
public interface Parameter {
}
