/*
 * Bluetooth identifiers for one service and its write and notify characteristics.
 */
package com.telroto.sdk;

public interface TelroToServiceUUIDConst {

     String SERVICE_UUID = "0000FF12-0000-1000-8000-00805F9B34FB";
     String WRITE_CHARACTERISTIC_UUID = "0000FF13-0000-1000-8000-00805F9B34FB";
     String NOTIFY_CHARACTERISTIC_UUID = "0000FF14-0000-1000-8000-00805F9B34FB";
}
