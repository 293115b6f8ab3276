// Stand-in for androidx data binding runtime (not served): the androidx.databinding.DataBinderMapperImpl
// that the data binding compiler normally generates for the app module.
package androidx.databinding;

/** The app's merged mapper: the app module's mapper plus everything it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renvovel.cn.DataBinderMapperImpl());
    }
}
