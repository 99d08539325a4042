/*
 * Static wrappers around the platform view inspector API. Each map method registers one fixed
 * attribute name with a PropertyMapper and returns the integer id the mapper assigns to it. Two
 * more methods construct related framework objects.
 */
package com.valmenex;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.Map;
import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
  /**
   * The int mappers for step granularity and the minimum and maximum text sizes call mapInt with
   * the raw attribute id.
   */
  public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int attributeId) {
    return mapper.mapInt("autoSizeStepGranularity", attributeId);
  }
  
  /**
   * mapIntEnum also takes an IntFunction that turns the stored int into its displayed enum name.
   */
  public static int mapAutoSizeTextType(PropertyMapper mapper, int attributeId, IntFunction mapping) {
    return mapper.mapIntEnum("autoSizeTextType", attributeId, mapping);
  }
  
  /**
   * The tint and tint mode properties register through mapObject, because their values are objects
   * rather than ints.
   */
  public static int mapBackgroundTint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("backgroundTint", attributeId);
  }
  
  public static int mapBackgroundTintMode(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("backgroundTintMode", attributeId);
  }
  
  public static int mapButtonTint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("buttonTint", attributeId);
  }
  
  public static int mapButtonTintMode(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("buttonTintMode", attributeId);
  }
  
  public static int mapCheckMarkTint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("checkMarkTint", attributeId);
  }
  
  public static int mapCheckMarkTintMode(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("checkMarkTintMode", attributeId);
  }
  
  public static int mapDrawableTint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("drawableTint", attributeId);
  }
  
  public static int mapDrawableTintMode(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("drawableTintMode", attributeId);
  }
  
  public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map targetMap) {
    // Builds a TouchDelegateInfo from the given map of regions to target views.
    return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
  }
  
  public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
    // Returns the exception rather than throwing it, so the caller decides whether to throw it.
    return new InspectionCompanion.UninitializedPropertyMapException();
  }
  
  public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int attributeId) {
    return mapper.mapInt("autoSizeMaxTextSize", attributeId);
  }
  
  public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int attributeId) {
    return mapper.mapInt("autoSizeMinTextSize", attributeId);
  }
  
  public static int mapTint(PropertyMapper mapper, int attributeId) {
    return mapper.mapObject("tint", attributeId);
  }
}
