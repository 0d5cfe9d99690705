package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It hands every lookup on to the
 * app's mapper, which in turn collects the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.moe.koutlet.DataBinderMapperImpl());
    }
}
