/*
 * Stand-in for the android.databinding 3.x runtime (com.android.databinding:library), which no
 * registry here serves. Written for this project: only what its binding classes and callers use.
 */
package android.databinding;

import android.view.View;

/** Maps layout ids and root tags to binding classes; the app's DataBinderMapperImpl fills it in. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
