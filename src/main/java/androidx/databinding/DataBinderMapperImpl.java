package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates (normally written by the data-binding
 * compiler). addMapper also adds each mapper's collectDependencies, once per class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talderia.DataBinderMapperImpl());
    addMapper(new com.talderia.auth.DataBinderMapperImpl());
    addMapper(new com.talderia.paymentandbillings.DataBinderMapperImpl());
  }
}
