/*
 * Immutable set of five on/off flags, one for each advanced option, with value equality. copy
 * builds a new instance in which the caller picks each flag, either from an argument or from a
 * source instance, using one bit mask. equals, hashCode and toString cover all five flags in the
 * same order.
 */
package app.result3;

public final class AdvancePinnedItems {
    public final boolean negativePromptOn;
    public final boolean aspectRatioOn;
    public final boolean seedOn;
    public final boolean cfgStrengthOn;
    public final boolean imageStrengthOn;

    public AdvancePinnedItems(boolean negativePromptOn, boolean aspectRatioOn, boolean seedOn, boolean cfgStrengthOn, boolean imageStrengthOn) {
        this.negativePromptOn = negativePromptOn;
        this.aspectRatioOn = aspectRatioOn;
        this.seedOn = seedOn;
        this.cfgStrengthOn = cfgStrengthOn;
        this.imageStrengthOn = imageStrengthOn;
    }

    /**
     * Each set bit in mask takes that flag from source and ignores the argument: 1 negativePrompt,
     * 2 aspectRatio, 4 seed, 8 cfgStrength, 16 imageStrength. For example, mask 27 (all bits
     * except 4) keeps every flag from source except seedOn, which comes from the argument.
     */
    public static AdvancePinnedItems copy(AdvancePinnedItems source, boolean negativePromptOn, boolean aspectRatioOn, boolean seedOn, boolean cfgStrengthOn, boolean imageStrengthOn, int mask) {
        if ((mask & 1) != 0) {
            negativePromptOn = source.negativePromptOn;
        }
        if ((mask & 2) != 0) {
            aspectRatioOn = source.aspectRatioOn;
        }
        if ((mask & 4) != 0) {
            seedOn = source.seedOn;
        }
        if ((mask & 8) != 0) {
            cfgStrengthOn = source.cfgStrengthOn;
        }
        if ((mask & 16) != 0) {
            imageStrengthOn = source.imageStrengthOn;
        }
        source.getClass();
        return new AdvancePinnedItems(negativePromptOn, aspectRatioOn, seedOn, cfgStrengthOn, imageStrengthOn);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdvancePinnedItems(negativePromptOn=");
        sb.append(this.negativePromptOn);
        sb.append(", aspectRatioOn=");
        sb.append(this.aspectRatioOn);
        sb.append(", seedOn=");
        sb.append(this.seedOn);
        sb.append(", cfgStrengthOn=");
        sb.append(this.cfgStrengthOn);
        sb.append(", imageStrengthOn=");
        return util.LambdaFactory.appendBooleanAndSuffix(sb, this.imageStrengthOn, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancePinnedItems)) {
            return false;
        }
        AdvancePinnedItems advancePinnedItems = (AdvancePinnedItems) obj;
        // Every flag must match, in the same order used by hashCode.
        if (this.negativePromptOn != advancePinnedItems.negativePromptOn) {
            return false;
        }
        if (this.aspectRatioOn != advancePinnedItems.aspectRatioOn) {
            return false;
        }
        if (this.seedOn != advancePinnedItems.seedOn) {
            return false;
        }
        if (this.cfgStrengthOn != advancePinnedItems.cfgStrengthOn) {
            return false;
        }
        if (this.imageStrengthOn != advancePinnedItems.imageStrengthOn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 in a base-31 polynomial. With all five true, the steps are
        // 31, 992, 30783, 954304, giving 954305.
        int result = (this.negativePromptOn ? 1 : 0) * 31;
        result = (result + (this.aspectRatioOn ? 1 : 0)) * 31;
        result = (result + (this.seedOn ? 1 : 0)) * 31;
        result = (result + (this.cfgStrengthOn ? 1 : 0)) * 31;
        return result + (this.imageStrengthOn ? 1 : 0);
    }
}
