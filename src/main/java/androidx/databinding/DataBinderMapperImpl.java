package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: the app module's mapper, which
 * brings its library mappers along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quadatra.DataBinderMapperImpl());
    }
}
