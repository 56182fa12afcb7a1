package androidx.databinding;

/**
 * Entry point that DataBindingUtil instantiates by name. It merges the app module's mapper, which
 * itself adds the library mapper of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorritec.android.DataBinderMapperImpl());
  }
}
