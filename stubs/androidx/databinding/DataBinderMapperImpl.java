// Stand-in for the androidx data-binding runtime: the merged root mapper: the app's mapper and its dependencies.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the app's mapper and every mapper it depends on (each once) in turn; the first answer wins.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        // Found by name, as the runtime finds the mappers of feature modules: the stubs compile without it.
        try {
            addMapper((DataBinderMapper) Class.forName("com.hh.weatherreport.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // While the app's mapper is not in the build, its binding classes are found by their generated names.
            mMappers.add(new ByName());
        }
    }

    /** Finds a layout's binding by the generated class name: dialog_home_exit -> DialogHomeExitBindingImpl. */
    static class ByName extends DataBinderMapper {
        static ViewDataBinding bind(DataBindingComponent component, Class<?> type, Object views, View first, int layoutId) {
            StringBuilder name = new StringBuilder("com.hh.weatherreport.databinding.");
            for (String part : first.getResources().getResourceEntryName(layoutId).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(name + "BindingImpl").getConstructor(DataBindingComponent.class, type)
                        .newInstance(component, views);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            return bind(bindingComponent, View.class, view, view, layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return bind(bindingComponent, View[].class, views, views[0], layoutId);
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
