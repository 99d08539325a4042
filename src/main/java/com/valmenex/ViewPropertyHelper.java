/*
 * Static wrappers around Android view inspection and window inset APIs. The map methods register a
 * named property with a PropertyMapper and return the ID the mapper assigns, which is the key
 * later used to write that property's value through a PropertyReader. One method records styleable
 * attribute data for a ViewPager2, and the apply methods each set one inset category on a
 * WindowInsets builder.
 */
package com.valmenex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPropertyHelper {
    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int attributeId) {
        // Object-valued properties such as text, icons and menus go through mapObject; the int
        // returned identifies this property when its value is read.
        return propertyMapper.mapObject("collapseContentDescription", attributeId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("menu", attributeId);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationContentDescription", attributeId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("navigationIcon", attributeId);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros are the default style attribute and default style resource,
        // meaning neither is supplied; the call records which attributes came from the given set
        // and typed array.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int attributeId) {
        // Insets and margins are plain integers, so they use mapInt rather than mapObject.
        return propertyMapper.mapInt("contentInsetLeft", attributeId);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetRight", attributeId);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int attributeId) {
        // popupTheme holds a resource reference, so mapResourceId lets the inspector show it as a
        // resource rather than a raw int.
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("title", attributeId);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("titleMarginBottom", attributeId);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetStart", attributeId);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", attributeId);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logo", attributeId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logoDescription", attributeId);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        // Each apply method sets one inset category and returns nothing; the caller still has to
        // call build on the builder to obtain the WindowInsets.
        builder.setTappableElementInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

}
