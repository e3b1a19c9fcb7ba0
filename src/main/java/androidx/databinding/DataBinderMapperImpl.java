package androidx.databinding;

/**
 * The app-wide mapper that Android's build generates and DataBindingUtil creates by this name:
 * it hands each layout to the app's own mapper, which adds those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ms.sourcegoods.DataBinderMapperImpl());
  }
}
