package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It holds the app's mapper, which lists the
 * KYC module's mapper and the base adapters mapper as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welmero.spark.DataBinderMapperImpl());
  }
}
