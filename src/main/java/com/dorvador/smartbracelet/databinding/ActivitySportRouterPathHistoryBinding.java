/*
 * Binds R.layout.activity_sport_router_path_history, a layout whose root is itself the MapView. No
 * child lookups happen: bind only checks that the root is non-null and casts it. rootView and
 * mapView therefore end up holding the same object.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.dorvador.smartbracelet.R;

public final class ActivitySportRouterPathHistoryBinding implements ViewBinding {
  private final MapView rootView;

  public final MapView mapView;

  private ActivitySportRouterPathHistoryBinding(MapView rootView, MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  public MapView getRoot() {
    return rootView;
  }

  public static ActivitySportRouterPathHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySportRouterPathHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_router_path_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySportRouterPathHistoryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the map, so there is no id to search for. A root that is not a MapView
    // fails with ClassCastException.
    MapView mapView = (MapView) rootView;

    return new ActivitySportRouterPathHistoryBinding((MapView) rootView, mapView);
  }
}
