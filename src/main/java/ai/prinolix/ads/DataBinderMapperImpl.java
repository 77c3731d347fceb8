/*
 * Builds data-binding objects for seven native ad layouts. A static block maps each R.layout id to
 * a local constant from 1 to 7. getDataBinder looks up that constant, requires the root view's tag
 * to equal the expected "layout/<name>_0" string, and constructs the matching binding class.
 * Layout ids outside the map yield null, and collectDependencies supplies two further mappers.
 * getLayoutId and convertBrIdToString delegate to the shared LayoutIds and BindingIds tables.
 */
package ai.prinolix.ads;

import app.core.LayoutIds;
import app.core.BindingIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.binding.NativeAdBinding;
import app.ads.binding.ConstraintNativeAdBinding;
import app.ads.binding.MaterialButtonMediaAdBinding;
import app.ads.binding.ButtonMediaAdBinding;
import app.ads.binding.MaterialButtonAdBinding;
import app.ads.binding.TextButtonAdBinding;
import app.ads.binding.TextButtonAdBindingAlt;

import com.mirator.drawai.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_LAYOUTADMOBNATIVEBUTTON = 1;

  private static final int LAYOUT_LAYOUTADMOBNATIVEBUTTONOUTLINE = 2;

  private static final int LAYOUT_LAYOUTADMOBNATIVEFULL = 3;

  private static final int LAYOUT_LAYOUTADMOBNATIVEFULLSCREEN = 4;

  private static final int LAYOUT_LAYOUTADMOBNATIVESIMPLE = 5;

  private static final int LAYOUT_LAYOUTADMOBNATIVESMALL = 6;

  private static final int LAYOUT_LAYOUTADMOBNATIVESMALLVERTICAL = 7;

  /**
   * Capacity 7 matches the seven entries put in the static block; keys are R.layout ids and values
   * are the local constants above.
   */
  public static final SparseIntArray viewIdToLayout = new SparseIntArray(7);

  static {
    viewIdToLayout.put(R.layout.layout_admob_native_button, LAYOUT_LAYOUTADMOBNATIVEBUTTON);
    viewIdToLayout.put(R.layout.layout_admob_native_button_outline, LAYOUT_LAYOUTADMOBNATIVEBUTTONOUTLINE);
    viewIdToLayout.put(R.layout.layout_admob_native_full, LAYOUT_LAYOUTADMOBNATIVEFULL);
    viewIdToLayout.put(R.layout.layout_admob_native_full_screen, LAYOUT_LAYOUTADMOBNATIVEFULLSCREEN);
    viewIdToLayout.put(R.layout.layout_admob_native_simple, LAYOUT_LAYOUTADMOBNATIVESIMPLE);
    viewIdToLayout.put(R.layout.layout_admob_native_small, LAYOUT_LAYOUTADMOBNATIVESMALL);
    viewIdToLayout.put(R.layout.layout_admob_native_small_vertical, LAYOUT_LAYOUTADMOBNATIVESMALLVERTICAL);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.string_resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the static block gives 0, which skips the switch and reaches the
    // final return null.
    int localizedLayoutId = viewIdToLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant inflated the view; a view without one cannot be
      // checked, so it fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTADMOBNATIVEBUTTON: {
          // The literal is on the left, so a tag that is not a String simply compares unequal and
          // falls through to the IllegalArgumentException below, which reports the received tag.
          if("layout/layout_admob_native_button_0".equals(tag)) {
            return new NativeAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVEBUTTONOUTLINE: {
          if("layout/layout_admob_native_button_outline_0".equals(tag)) {
            return new ConstraintNativeAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_button_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVEFULL: {
          if("layout/layout_admob_native_full_0".equals(tag)) {
            return new MaterialButtonMediaAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVEFULLSCREEN: {
          if("layout/layout_admob_native_full_screen_0".equals(tag)) {
            return new ButtonMediaAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVESIMPLE: {
          if("layout/layout_admob_native_simple_0".equals(tag)) {
            return new MaterialButtonAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVESMALL: {
          if("layout/layout_admob_native_small_0".equals(tag)) {
            return new TextButtonAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVESMALLVERTICAL: {
          if("layout/layout_admob_native_small_vertical_0".equals(tag)) {
            return new TextButtonAdBindingAlt(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_small_vertical is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that layoutId is not one of this mapper's seven layouts.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag absent from LayoutIds.layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayout.get(layoutId);
    // For a known layout this only verifies that the first view has a tag; every path through this
    // method ends in null or an exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The looked-up value is cast to String and returned as is, so the map's behaviour for an
    // absent localId decides the result.
    String tmpVal = (String) BindingIds.keyIds.get(localId);
    return tmpVal;
  }
}
