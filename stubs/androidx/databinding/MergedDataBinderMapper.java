// Stand-in for the androidx data binding runtime (not served): androidx.databinding.MergedDataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The app's mapper with the mappers it depends on; a layout goes to the first that knows it. */
public class MergedDataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    ViewDataBinding getDataBinder(DataBindingComponent component, View layoutRoot, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, layoutRoot, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
