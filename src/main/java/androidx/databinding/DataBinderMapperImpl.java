package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates by name; it merges the mapper of the app
 * module with the mappers that one collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvozo.DataBinderMapperImpl());
    }
}
