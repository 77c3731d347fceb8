/*
 * Groups the weekly, yearly and lifetime PremiumPackage values into one value with field-by-field
 * equality. It also owns one PackagesRepository, created when the class is first initialised and
 * shared through the static loader field.
 */
package billing;

import og.c_2;

/**
 * Wraps three core PremiumPackage categories.
 * Holds PackagesRepository INSTANCE (loader)
 */
public final class PackageSet {
    public static final PackagesRepository loader;
    public final PremiumPackage weekly;
    public final PremiumPackage yearly;
    public final PremiumPackage lifetime;

    public PackageSet(PremiumPackage weekly, PremiumPackage yearly, PremiumPackage lifetime) {
        this.weekly = weekly;
        this.yearly = yearly;
        this.lifetime = lifetime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PackageSet)) {
            return false;
        }
        PackageSet set = (PackageSet) object;
        if (!c_2.o(weekly, set.weekly) ||
                !c_2.o(yearly, set.yearly) ||
                !c_2.o(lifetime, set.lifetime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PremiumPackage premium = weekly;
        int _l = 0;
        // Each null package adds 0. For example, weekly null, yearly hash 5 and lifetime null give
        // w = 0 and y = (0 + 5) * 31 = 155, so the result is 155.
        int w = (premium == null ? 0 : premium.hashCode()) * 31;
        Object obj = yearly;
        int y = (w + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj1 = lifetime;
        if (obj1 != null) {
            _l = obj1.hashCode();
        }
        return y + _l;
    }

    @Override
    public final String toString() {
        // The printed label is not the class name, so logs show this object under that label.
        return "AcmePackages(weekly=" + weekly + ", yearly=" + yearly + ", lifetime=" + lifetime + ")";
    }

    static {
        loader = new PackagesRepository();
    }
}
