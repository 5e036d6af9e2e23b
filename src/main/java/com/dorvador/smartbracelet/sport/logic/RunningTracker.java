/*
 * Records a location track with the AMap location client: each accepted fix is appended to the
 * point list, the great-circle step from the previous fix is added to the running distance, the
 * whole path is redrawn as one polyline, and the listener gets the point, distance and speed. The
 * client is configured once in the constructor. startTracking resets the track state and starts
 * updates, stopTracking stops them and discards the points and line, and destroy releases the
 * client.
 */
package com.dorvador.smartbracelet.sport.logic;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class RunningTracker {
    private static final String TAG = "RunningTracker";
    
    private final Context context;
    private AMapLocationClient locationClient;
    private final AMap aMap;
    private Polyline trackPolyline;
    /**
     * Points in arrival order; getTrackPoints hands out this live list itself, so callers see
     * later additions and the clears done by start and stop.
     */
    private final List<LatLng> trackPoints = new ArrayList<>();
    private long startTime;
    private boolean isTracking = false;
    private double totalDistance = 0;
    /**
     * Previous accepted fix, reset to null at each start so the first fix of a run adds no
     * distance.
     */
    private LatLng lastLocation;

    public List<LatLng> getTrackPoints() {
        return trackPoints;
    }

    // 定位监听器
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a non-null fix with error code 0 received while tracking is recorded; any other
            // non-null fix, including one arriving while not tracking, is logged and passed to
            // onTrackingError, and a null location is ignored.
            if (location != null && location.getErrorCode() == 0 && isTracking) {
                LatLng currentLocation = new LatLng(
                    location.getLatitude(), 
                    location.getLongitude()
                );
                
                // 添加到轨迹点列表
                trackPoints.add(currentLocation);
                
                // 计算距离
                if (lastLocation != null) {
                    // Example: two fixes 0.001 degrees of latitude apart on the same meridian add
                    // about 111 m.
                    double distance = calculateDistance(lastLocation, currentLocation);
                    totalDistance += distance;
                }
                lastLocation = currentLocation;
                
                // 绘制轨迹线
                drawTrackLine();
                
                // 获取速度（米/秒）
                double speed = location.getSpeed();
                
                // 通知监听器
                if (trackingListener != null) {
                    trackingListener.onLocationChanged(
                        currentLocation, 
                        totalDistance, 
                        speed
                    );
                }
                
            } else if (location != null) {
                String errorMsg = "定位失败，错误码:" + location.getErrorCode() + 
                                ", 错误信息:" + location.getErrorInfo();
                Log.e(TAG, errorMsg);
                if (trackingListener != null) {
                    trackingListener.onTrackingError(errorMsg);
                }
            }
        }
    };

    // 轨迹追踪监听器接口
    public interface TrackingListener {
        void onLocationChanged(LatLng location, double totalDistance, double speed);
        void onTrackingStarted();
        void onTrackingStopped();
        void onTrackingError(String error);
    }

    /**
     * May be null; every call site checks it before use.
     */
    private final TrackingListener trackingListener;

    public RunningTracker(Context context, AMap aMap, TrackingListener listener) {
        this.context = context;
        this.aMap = aMap;
        this.trackingListener = listener;
        
        // Runs after the listener is stored so initialization errors can reach it; if the client
        // constructor throws, locationClient stays null and startTracking reports that instead of
        // starting.
        initializeLocation();
    }

    private void initializeLocation() {
        try {
            // 初始化定位客户端
            locationClient = new AMapLocationClient(context);
            
            // 设置定位参数
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Roughly one fix every two seconds, and each accepted fix triggers a full polyline
            // redraw.
            option.setInterval(2000); // 2秒获取一次位置
            option.setNeedAddress(false); // 不需要地址信息
            option.setWifiScan(true);
            option.setLocationCacheEnable(false);
            option.setSensorEnable(true);
            
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
            
        } catch (Exception e) {
            Log.e(TAG, "初始化定位服务失败: " + e.getMessage());
            if (trackingListener != null) {
                trackingListener.onTrackingError("初始化定位服务失败: " + e.getMessage());
            }
        }
    }

    public void startTracking() {
        if (locationClient == null) {
            if (trackingListener != null) {
                trackingListener.onTrackingError("定位服务未初始化");
            }
            return;
        }

        try {
            // 清空之前的轨迹数据
            trackPoints.clear();
            totalDistance = 0;
            lastLocation = null;
            startTime = System.currentTimeMillis();
            isTracking = true;
            
            // 清空地图上的轨迹
            if (trackPolyline != null) {
                trackPolyline.remove();
            }
            
            // 开始定位
            locationClient.startLocation();
            
            if (trackingListener != null) {
                trackingListener.onTrackingStarted();
            }
            
            Log.d(TAG, "开始轨迹跟踪");
            
        } catch (Exception e) {
            Log.e(TAG, "开始轨迹跟踪失败: " + e.getMessage());
            if (trackingListener != null) {
                trackingListener.onTrackingError("开始轨迹跟踪失败: " + e.getMessage());
            }
        }
    }

    public void stopTracking() {
        if (locationClient != null) {
            try {
                locationClient.stopLocation();
                // The listener is told before the points are cleared, so onTrackingStopped can
                // still read the finished track; totalDistance and startTime are not reset here
                // and stay readable until the next start.
                isTracking = false;
                
                if (trackingListener != null) {
                    trackingListener.onTrackingStopped();
                }
                
                // 清空轨迹数据
                trackPoints.clear();
                if (trackPolyline != null) {
                    trackPolyline.remove();
                }

                Log.d(TAG, "停止轨迹跟踪");
                
            } catch (Exception e) {
                Log.e(TAG, "停止轨迹跟踪失败: " + e.getMessage());
            }
        }
    }

    /**
     * Pause only stops updates and leaves isTracking true, which is what lets resume restart them;
     * the first fix after resuming is measured in a straight line from the last fix before
     * pausing.
     */
    public void pauseTracking() {
        if (locationClient != null && isTracking) {
            locationClient.stopLocation();
        }
    }

    public void resumeTracking() {
        if (locationClient != null && isTracking) {
            locationClient.startLocation();
        }
    }

    private void drawTrackLine() {
        // A line needs at least two points, so the first fix draws nothing.
        if (trackPoints.size() < 2) return;
        
        try {
            // 移除之前的轨迹
            if (trackPolyline != null) {
                // The old line is removed and a new one built from all points on each fix, so
                // redraw cost grows with track length.
                trackPolyline.remove();
            }
            
            // 创建轨迹线选项
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(trackPoints);
            polylineOptions.width(10);
            polylineOptions.color(Color.parseColor("#FF4081"));
            
            // 绘制轨迹线
            trackPolyline = aMap.addPolyline(polylineOptions);
            
        } catch (Exception e) {
            Log.e(TAG, "绘制轨迹线失败: " + e.getMessage());
        }
    }

    private double calculateDistance(LatLng point1, LatLng point2) {
        double lat1 = point1.latitude;
        double lon1 = point1.longitude;
        double lat2 = point2.latitude;
        double lon2 = point2.longitude;
        
        // Haversine formula on a spherical earth of mean radius 6371 km.
        double R = 6371000; // 地球半径（米）
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                   Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                   Math.sin(dLon / 2) * Math.sin(dLon / 2);
        
        // c is the central angle in radians between the points; multiplying by R gives metres.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        
        return R * c;
    }

    // 获取总距离（米）
    public double getTotalDistance() {
        return totalDistance;
    }

    // 获取开始时间
    public long getStartTime() {
        return startTime;
    }

    // 检查是否正在跟踪
    public boolean isTracking() {
        return isTracking;
    }

    // 销毁资源
    public void destroy() {
        // Stops updates before releasing the client, whether or not tracking is active.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
