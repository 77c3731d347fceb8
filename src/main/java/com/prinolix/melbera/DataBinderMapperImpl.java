/*
 * Maps three crop-screen layouts to their binding classes and hands every other layout to the
 * mappers from collectDependencies. The static block gives each layout a code from 1 to 3.
 * getDataBinder turns a layout resource id into its code, checks the root view's tag string, and
 * then builds the matching binding. Layout names resolve through MelberaLayoutIds and BR ids
 * through MelberaBrIds.
 */
package com.prinolix.melbera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.BatchSavedState;

import com.mirator.drawai.R;

import java.util.ArrayList;
import java.util.List;

import cropbinding.CropItemAssetBinding;
import cropbinding.CropItemLabelBinding;
import cropbinding.FreeCropItemBinding;
import photolabbinding.MelberaBrIds;
import photolabbinding.MelberaLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
	public static final SparseIntArray layoutIds;

	static {
		// Codes start at 1 because SparseIntArray.get returns 0 for unknown keys, and
		// getDataBinder treats 0 as not handled here.
		SparseIntArray sparseIntArray = new SparseIntArray(3);
		layoutIds = sparseIntArray;
		sparseIntArray.put(R.layout.crop_item_asset, 1);
		layoutIds.put(R.layout.crop_item_label, 2);
		layoutIds.put(R.layout.item_free_crop, 3);
	}

	@Override
	public final List collectDependencies() {
		// These mappers are asked about layouts that are absent from the table above.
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
		int i2 = layoutIds.get(i);
		if (i2 > 0) {
			// The tag confirms the view came from the expected layout. For example, code 2 needs
			// the tag "layout/crop_item_label_0"; any other tag throws IllegalArgumentException
			// with the received tag appended.
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			if (i2 == 1) {
				if ("layout/crop_item_asset_0".equals(tag)) {
					return new CropItemAssetBinding(view, dataBindingComponent);
				}
				throw new IllegalArgumentException(BatchSavedState.appendObject("The tag for crop_item_asset is invalid. Received: ", tag));
			} else if (i2 == 2) {
				if ("layout/crop_item_label_0".equals(tag)) {
					return new CropItemLabelBinding(view, dataBindingComponent);
				}
				throw new IllegalArgumentException(BatchSavedState.appendObject("The tag for crop_item_label is invalid. Received: ", tag));
			} else if (i2 != 3) {
				return null;
			} else {
				if ("layout/item_free_crop_0".equals(tag)) {
					return new FreeCropItemBinding(view, dataBindingComponent);
				}
				throw new IllegalArgumentException(BatchSavedState.appendObject("The tag for item_free_crop is invalid. Received: ", tag));
			}
		}
		return null;
	}

	@Override
	public final int getLayoutId(String str) {
		Integer num;
		if (str == null) {
			return 0;
		}
		num = (Integer) MelberaLayoutIds.keys.get(str);
		if (num != null) {
			return num.intValue();
		}
		return 0;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
		// This mapper builds no multi-root bindings. It returns null unless a mapped layout's
		// first view has no tag, and then it throws.
		if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
			return null;
		}
		throw new RuntimeException("view must have a tag");
	}

	@Override
	public final String convertBrIdToString(int i) {
		String str;
		str = (String) MelberaBrIds.keys.get(i);
		return str;
	}
}
