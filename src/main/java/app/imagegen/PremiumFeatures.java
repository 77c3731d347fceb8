/*
 * Pair of premium flags for the HDR and step-scale features, both false unless set. The
 * no-argument constructor gives the all-false state, and the mask constructor used by
 * PremiumFeaturesSerializer takes each flag only when its bit is set.
 */
package app.imagegen;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PremiumFeatures {
    public static final PremiumFeaturesCompanion Companion = new PremiumFeaturesCompanion();
    public final boolean isHdrPremium;
    public final boolean isStepScalePremium;

    public PremiumFeatures() {
        this.isHdrPremium = false;
        this.isStepScalePremium = false;
    }

    /**
     * Bit 1 marks isHdrPremium and bit 2 marks isStepScalePremium as present; neither is required,
     * so seen 0 yields the same all-false value as the no-argument constructor.
     */
    public PremiumFeatures(final int seen, final boolean isHdrPremium, final boolean isStepScalePremium) {
        super();
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PremiumFeaturesSerializer.descriptor);
            throw null;
        } else {
            if ((seen & 1) != 0) {
                this.isHdrPremium = isHdrPremium;
            } else {
                this.isHdrPremium = false;
            }
            if ((seen & 2) != 0) {
                this.isStepScalePremium = isStepScalePremium;
            } else {
                this.isStepScalePremium = false;
            }
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumFeatures other)) {
            return false;
        }
        if (this.isHdrPremium != other.isHdrPremium) {
            return false;
        }
        if (this.isStepScalePremium == other.isStepScalePremium) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is only ever 0, 1, 31 or 32; for example, HDR on and step-scale off gives
        // 1*31 + 0 = 31.
        return (this.isStepScalePremium ? 1 : 0) + ((this.isHdrPremium ? 1 : 0) * 31);
    }

    @Override
    public java.lang.String toString() {
        return "PremiumFeatures(isHdrPremium=" + this.isHdrPremium + ", isStepScalePremium=" + this.isStepScalePremium + ")";
    }
}
