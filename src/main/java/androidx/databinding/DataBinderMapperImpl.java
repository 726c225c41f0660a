package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It holds the app's mapper, which lists the
 * KYC module's mapper and the base adapters mapper as its dependencies; the KYC module's mapper is also
 * added by itself, and the app's by its package name, so that the module binds while the app's mapper is not built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welmero.kycsdkspark.DataBinderMapperImpl());
    addMapper("com.welmero.spark");
  }
}
