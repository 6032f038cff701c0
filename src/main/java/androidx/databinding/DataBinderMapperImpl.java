package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name; it merges the app's mapper, which brings in
 * its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.drarerio.DataBinderMapperImpl());
  }
}
