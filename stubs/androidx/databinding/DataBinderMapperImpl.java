// Stand-in for the root mapper the data-binding compiler generates per app (no annotation processor runs here): DataBindingUtil creates it and asks the app module's mapper.
package androidx.databinding;

/**
 * Hands every lookup to com.mirator.drawai.DataBinderMapperImpl and the mappers it depends on. The
 * app mapper is named, not referenced, so it is loaded when the first lookup needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mirator.drawai.DataBinderMapperImpl");
    }
}
