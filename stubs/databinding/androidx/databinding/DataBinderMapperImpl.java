// Stand-in for the androidx data binding runtime (databinding-runtime, not served by any registry here):
// the app-level root mapper that a data-binding compiler would generate into the app. It starts from the
// app's mapper, com.garnolia.lego.DataBinderMapperImpl, whose collectDependencies() brings in the library
// mappers (ibase, igallery, qrcode, baseAdapters). The runtime does not depend on the app, so the app's
// mapper is found by its class name, as the real runtime finds its generated class when the app is linked.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.garnolia.lego.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        addMapper(appMapper());
    }

    private static DataBinderMapper appMapper() {
        try {
            // The generated androidx class constructs the app mapper directly; here a missing one
            // fails only at run time.
            return (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binding mapper " + APP_MAPPER + " is missing", e);
        }
    }
}
