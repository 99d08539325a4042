package io.privonor.sdk.custom;

import java.util.List;

public final class AppDetails {

    /**
     * Untyped and mutable, so readers must know its runtime type.
     */
    public Object payload;
    public String platform;
    public int androidVersion;
    public String rating;
    public String numOfRatings;
    public String size;
    public String installs;
    public String ageRating;
    public String category;
    public boolean hasInAppPurchases;
    public List<CategoryTranslation> categoryTranslations;
}
