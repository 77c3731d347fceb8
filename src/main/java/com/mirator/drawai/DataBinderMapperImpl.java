/*
 * Supplies a data-binding mapper that binds no layouts of its own: its lookups return null, zero
 * or a fixed string, and collectDependencies hands the framework five other mappers so that their
 * layouts are resolved there.
 */
package com.mirator.drawai;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout lookup table; this module registers no bound layouts.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    // Mappers of the modules this app depends on.
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below, which come back in the order
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new ai.prinolix.ads.DataBinderMapperImpl());
        result.add(new ai.prinolix.analytics.DataBinderMapperImpl());
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.framework.DataBinderMapperImpl());
        result.add(new com.lanbetec.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so while layoutIds stays empty the tag
        // check is skipped and null is returned.
        int localizedLayoutId = layoutIds.get(R.layout.layout_rating_dialog);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // This module registers no bound layouts of its own: the lookups below all miss.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Zero reports that no layout matches the tag.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Id 0 maps to "_all", and any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
