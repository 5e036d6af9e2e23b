/*
 * Holds typed references to the weather push layout: an included header plus six text views for
 * humidity, maximum, minimum and current temperature, weather and wind power. inflate inflates the
 * layout and delegates to bind, which resolves each view by ID in a fixed order. The first missing
 * ID aborts the bind with a NullPointerException naming it, so every public field of a returned
 * binding is non-null.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvador.smartbracelet.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityWeatherPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMaxTemperature;

  @NonNull
  public final TextView tvMinTemperature;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindPower;

  private ActivityWeatherPushBinding(@NonNull LinearLayout rootView, @NonNull NewHeaderBinding newHeader, @NonNull TextView tvHumidity, @NonNull TextView tvMaxTemperature, @NonNull TextView tvMinTemperature, @NonNull TextView tvTemperature, @NonNull TextView tvWeather, @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.newHeader = newHeader;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemperature = tvMaxTemperature;
    this.tvMinTemperature = tvMinTemperature;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it, while
    // the actual attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first failure: if both tv_weather and tv_wind_power are missing, the
    // break happens at tv_weather, so only that name appears in the message.
    missingId: {
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // Wrapping the header's root in NewHeaderBinding gives typed access to the included header's
      // own views through newHeader.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_max_temperature;
      TextView tvMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemperature == null) {
        break missingId;
      }

      id = R.id.tv_min_temperature;
      TextView tvMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_power;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all six text views share the
      // TextView type, so swapping two of them would still compile.
      return new ActivityWeatherPushBinding((LinearLayout) rootView, binding_newHeader, tvHumidity, tvMaxTemperature, tvMinTemperature, tvTemperature, tvWeather, tvWindPower);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/tv_weather, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
