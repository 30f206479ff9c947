/*
 * A data-binding mapper for a module with no binding layouts of its own. Its only dependency is
 * the base adapters mapper. Because layoutIds is empty, every lookup finds nothing and both
 * binding methods return null. They can throw only if a layout id were mapped to a positive value
 * and the view had no tag.
 */
package com.pelviza.base_module;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty and never filled here. SparseIntArray.get returns 0 for a missing key, so the
     * tag checks below are skipped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The dependency list holds one mapper, so bindings for the base adapters are looked up
        // there.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        // Returns early on an empty array, so views[0] is never read when there is nothing to
        // read.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
