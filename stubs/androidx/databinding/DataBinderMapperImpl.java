// Small working replacement for the data-binding runtime (androidx.databinding), which the
// registry does not serve: the mapper DataBindingUtil asks. It merges the app's own mapper,
// com.jalvedex.ro.solde.DataBinderMapperImpl, found by name because the runtime is compiled
// apart from the app, with the mappers that one depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.jalvedex.ro.solde.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // The app's mapper is not built in: only the libraries' mappers are asked.
            addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        }
    }
}
