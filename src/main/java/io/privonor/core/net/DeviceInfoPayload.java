/*
 * Builds a snapshot of device properties from a DeviceInfoSource and serializes it to a flat
 * JSONObject. The constructor reads each value once, mixing the source's getters with static
 * android.os.Build fields, and calls the source's prepare hooks at fixed points between those
 * reads. toJson writes each boxed field only when it is non-null, while the two int screen
 * dimensions are always written. Every field is final, so toJson builds the same keys and values
 * on every call.
 */
package io.privonor.core.net;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoPayload implements JSONSerializableObject {
  /**
   * Boxed fields use null for a value the source couldn't supply; toJson then leaves out the
   * matching key rather than writing a JSON null.
   */
  public final Double batteryLevel;
  public final String bootTime;
  public final String deviceType;
  public final String family;
  public final Long externalFreeStorage;
  public final Long externalStorageSize;
  public final Long freeMemory;
  public final Long freeStorage;
  public final String language;
  public final String model;
  public final String modelId;
  public final Long memorySize;
  public final String name;
  public final Boolean online;
  public final Integer processorCount;
  public final Boolean simulator;
  public final String timezone;
  public final Long usableMemory;
  public final Long storageSize;
  public final Boolean charging;
  public final String arch;
  public final String manufacturer;
  public final String screenResolution;
  /**
   * Primitive ints cannot be null, so screen_height_pixels and screen_width_pixels are always
   * emitted, as 0 if the source returns 0.
   */
  public final int screenHeight;
  public final int screenWidth;

  public DeviceInfoPayload(DeviceInfoSource deviceInfoSource) {
    // The source's prepare hooks are called in this fixed order, one ahead of each Build read, so
    // an implementation receives prepareDeviceInfo, prepareBrand, prepareSystem, prepareCpu and
    // prepareManufacturer in that sequence, interleaved with its getters.
    deviceInfoSource.prepareDeviceInfo();
    this.name = Build.MODEL;
    deviceInfoSource.prepareBrand();
    this.family = Build.BRAND;
    deviceInfoSource.prepareSystem();
    // model reuses the Build.MODEL value already stored in name, so the name and model keys always
    // carry identical text.
    this.model = this.name;
    this.modelId = deviceInfoSource.getModelId();
    deviceInfoSource.prepareCpu();
    this.arch = Build.CPU_ABI;
    this.batteryLevel = deviceInfoSource.getBatteryLevel();
    deviceInfoSource.prepareManufacturer();
    this.manufacturer = Build.MANUFACTURER;
    this.screenResolution = deviceInfoSource.getScreenResolution();
    this.screenHeight = deviceInfoSource.getScreenHeight();
    this.screenWidth = deviceInfoSource.getScreenWidth();
    // Taken from the source's isOnline().
    this.online = deviceInfoSource.isOnline();
    this.charging = deviceInfoSource.isCharging();
    this.simulator = deviceInfoSource.isSimulator();
    this.memorySize = deviceInfoSource.getMemorySize();
    this.freeMemory = deviceInfoSource.getFreeMemory();
    this.usableMemory = deviceInfoSource.getUsableMemory();
    this.storageSize = deviceInfoSource.getStorageSize();
    this.freeStorage = deviceInfoSource.getFreeStorage();
    this.externalStorageSize = deviceInfoSource.getExternalStorageSize();
    this.externalFreeStorage = deviceInfoSource.getExternalFreeStorage();
    this.bootTime = deviceInfoSource.getBootTime();
    this.timezone = deviceInfoSource.getTimezone();
    this.language = deviceInfoSource.getLanguage();
    this.processorCount = deviceInfoSource.getProcessorCount();
    this.deviceType = deviceInfoSource.getDeviceType();
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    // name is put without a check; org.json's put removes the key when the value is null, so a
    // null Build.MODEL simply leaves name out of the output.
    JSONObject json = new JSONObject().put("name", this.name);
    // Example: a source returning null from getBatteryLevel and getTimezone yields an object with
    // no battery_level or timezone key, while every other non-null field appears under its
    // snake_case key.
    if (family != null) {
      json.put("family", family);
    }
    if (model != null) {
      json.put("model", model);
    }
    if (modelId != null) {
      json.put("model_id", modelId);
    }
    if (arch != null) {
      json.put("arch", arch);
    }
    if (batteryLevel != null) {
      // A NaN or infinite battery level makes put throw JSONException, which toJson passes on to
      // its caller.
      json.put("battery_level", batteryLevel.doubleValue());
    }
    if (manufacturer != null) {
      json.put("manufacturer", manufacturer);
    }
    if (screenResolution != null) {
      json.put("screen_resolution", screenResolution);
    }
    json.put("screen_height_pixels", this.screenHeight);
    json.put("screen_width_pixels", this.screenWidth);
    if (online != null) {
      json.put("online", online.booleanValue());
    }
    if (charging != null) {
      json.put("charging", charging.booleanValue());
    }
    if (simulator != null) {
      json.put("simulator", simulator.booleanValue());
    }
    if (memorySize != null) {
      json.put("memory_size", memorySize.longValue());
    }
    if (freeMemory != null) {
      json.put("free_memory", freeMemory.longValue());
    }
    if (usableMemory != null) {
      json.put("usable_memory", usableMemory.longValue());
    }
    if (storageSize != null) {
      json.put("storage_size", storageSize.longValue());
    }
    if (freeStorage != null) {
      json.put("free_storage", freeStorage.longValue());
    }
    if (externalStorageSize != null) {
      json.put("external_storage_size", externalStorageSize.longValue());
    }
    if (externalFreeStorage != null) {
      json.put("external_free_storage", externalFreeStorage.longValue());
    }
    if (bootTime != null) {
      json.put("boot_time", bootTime);
    }
    if (timezone != null) {
      json.put("timezone", timezone);
    }
    if (language != null) {
      json.put("language", language);
    }
    if (processorCount != null) {
      json.put("processor_count", processorCount.intValue());
    }
    if (deviceType != null) {
      json.put("device_type", deviceType);
      return json;
    }
    return json;
  }
}
