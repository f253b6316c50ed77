// Stand-in for the data binding runtime's ViewDataBinding: maps a layout's views into slots and runs binding passes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    /**
     * Ignores the component and local field count; the library keeps a weak observer for each
     * local field so that field changes reach onFieldChange, and this stub sets up none.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs this binding's own pass even when it sits inside another binding; the library passes
     * the call to the containing binding instead.
     */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    // An included layout's binding lets the binding that contains it run its passes.
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The posted pass runs even if the root is detached, unlike the library, which waits until
        // the root is attached again.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /**
     * Keeps the binding in a weak map keyed by view rather than in a view tag as the library does,
     * so the view's tags are left as they are.
     */
    protected void setRootTag(View view) {
        synchronized (BOUND) {
            BOUND.put(view, this);
        }
    }

    private static ViewDataBinding getBinding(View view) {
        synchronized (BOUND) {
            return BOUND.get(view);
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagName = tag instanceof String ? (String) tag : "";
        if (!isRoot && tagName.startsWith("layout/") && includes != null && bindInclude(component, view,
                tagName, bindings, includes, viewsWithIds)) {
            return;
        }
        int index = -1;
        if (isRoot && tagName.startsWith("layout/")) {
            index = 0;
        } else if (tagName.startsWith("binding_")) {
            index = Integer.parseInt(tagName.substring(8));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    // An included layout's root carries its own "layout/<name>_0" tag; it gets its own binding in its slot.
    private static boolean bindInclude(DataBindingComponent component, View view, String tagName,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < includes.layouts.length; i++) {
            String[] layouts = includes.layouts[i];
            if (layouts == null) {
                continue;
            }
            for (int j = 0; j < layouts.length; j++) {
                int slot = includes.indexes[i][j];
                if (tagName.matches("layout/" + layouts[j] + "_\\d+") && bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, view, includes.layoutIds[i][j]);
                    int idSlot = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
                    if (idSlot >= 0 && bindings[idSlot] == null) {
                        bindings[idSlot] = view;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
