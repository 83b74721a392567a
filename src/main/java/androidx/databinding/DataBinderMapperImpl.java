package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates by name; it merges the mapper of the app
 * module with the mappers that one collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvozo.DataBinderMapperImpl());
        // Loaded by name (package + ".DataBinderMapperImpl") on the first layout the others miss,
        // and skipped while a module's mapper is not in the build.
        addMapper("com.selvozo.commons.views");
        addMapper("com.selvozo.crow");
        // The TC module's mapper: the TC home's panel screens, settings home, account, components and the rest.
        addMapper("com.selvozo.tc");
    }
}
