package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by name. It adds the app module's mapper,
 * which in turn names the base module's and the adapters library's mappers as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixbevia.panda.DataBinderMapperImpl());
    }
}
