/*
 * Resolves data-binding lookups for this module and hands every other layout to the five mappers
 * returned by collectDependencies. Nothing here adds entries to layoutIds, so both getDataBinder
 * overloads return null. Layout names resolve through BatchLayoutIds and BR ids through
 * BatchBrIds.
 */
package com.prinolix.batch_upscale;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import batchbinding.BatchBrIds;
import batchbinding.BatchLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	public static final SparseIntArray layoutIds = new SparseIntArray(0);

	@Override
	public final List collectDependencies() {
		ArrayList arrayList = new ArrayList(5);
		arrayList.add(new ai.prinolix.ads.DataBinderMapperImpl());
		arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		arrayList.add(new com.framework.DataBinderMapperImpl());
		arrayList.add(new com.lanbetec.DataBinderMapperImpl());
		arrayList.add(new com.prinolix.string_resources.DataBinderMapperImpl());
		return arrayList;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
		// SparseIntArray.get returns 0 for a missing key, and 0 means the layout is not handled by
		// this mapper.
		int i2 = layoutIds.get(i);
		if (i2 > 0 && view.getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	@Override
	public final int getLayoutId(String str) {
		Integer num;
		// A null name gives 0, the same value as an unknown layout name.
		if (str == null) {
			return 0;
		}
		num = (Integer) BatchLayoutIds.keys.get(str);
		if (num != null) {
			return num.intValue();
		}
		return 0;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
		// Null or empty arrays and unmapped layouts give null; only a mapped layout whose first
		// root view has no tag throws.
		if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
			return null;
		}
		throw new RuntimeException("view must have a tag");
	}

	@Override
	public final String convertBrIdToString(int i) {
		String str;
		// The cast requires the value stored under this id to be a String.
		str = (String) BatchBrIds.keys.get(i);
		return str;
	}
}
