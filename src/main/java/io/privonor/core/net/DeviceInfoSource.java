/*
 * Supplies the device values DeviceInfoPayload reads, using wrapper return types so an
 * implementation can return null for an unknown value, with int only for the screen dimensions.
 * The void prepare methods are hooks that DeviceInfoPayload calls in a fixed order inside its
 * constructor.
 */
package io.privonor.core.net;

public interface DeviceInfoSource {
  Long getExternalFreeStorage();

  Long getExternalStorageSize();

  Long getFreeMemory();

  Long getFreeStorage();

  Long getMemorySize();

  Long getStorageSize();

  Long getUsableMemory();

  Double getBatteryLevel();

  String getBootTime();

  String getCountry();

  String getDeviceVendor();

  String getDeviceType();

  String getLanguage();

  String getModelId();

  String getName();

  String getOsVersion();

  String getScreenResolution();

  String getTimezone();

  Boolean isCharging();

  Boolean isOnline();

  Boolean isRooted();

  Boolean isSimulator();

  Integer getProcessorCount();

  int getScreenHeight();

  int getScreenWidth();

  void prepareDeviceInfo();

  void prepareBrand();

  void prepareCpu();

  void prepareManufacturer();

  void prepareSystem();

  String getDeviceSerial();
}
